package com.bradezo.suratyasindantahlil;

public class BR {
  public static final int _all = 0;

  public static final int surahName = 1;

  public static final int textAppearancePrefs = 2;

  public static final int verse = 3;

  public static final int viewModel = 4;
}
