/*
 * Integer ids for binding variable names, numbered from zero; the app's mapper turns each id back
 * into its name with a matching table.
 */
package com.bradezo.suratyasindantahlil;

public class BR {
  public static final int _all = 0;

  public static final int details = 1;

  public static final int doa = 2;

  public static final int item = 3;

  public static final int prefs = 4;

  public static final int surahName = 5;

  public static final int tahlil = 6;

  public static final int text = 7;

  public static final int textAppearancePrefs = 8;

  public static final int title = 9;

  public static final int verse = 10;

  public static final int viewModel = 11;
}
