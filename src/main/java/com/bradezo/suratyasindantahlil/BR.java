package com.bradezo.suratyasindantahlil;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int doa = 2;

  public static final int prefs = 4;

  public static final int tahlil = 6;
}
