package com.bradezo.suratyasindantahlil;

public class BR {
  public static final int _all = 0;

  public static final int doa = 1;

  public static final int prefs = 2;

  public static final int surahName = 3;

  public static final int tahlil = 4;

  public static final int textAppearancePrefs = 5;

  public static final int verse = 6;

  public static final int viewModel = 7;
}
