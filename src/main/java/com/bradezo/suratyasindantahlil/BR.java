package com.bradezo.suratyasindantahlil;

public class BR {
  public static final int _all = 0;

  public static final int doa = 1;

  public static final int item = 2;

  public static final int prefs = 3;

  public static final int surahName = 4;

  public static final int tahlil = 5;

  public static final int text = 6;

  public static final int textAppearancePrefs = 7;

  public static final int title = 8;

  public static final int verse = 9;

  public static final int viewModel = 10;
}
