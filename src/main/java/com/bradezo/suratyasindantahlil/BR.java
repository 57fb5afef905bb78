package com.bradezo.suratyasindantahlil;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int item = 2;

  public static final int text = 3;

  public static final int title = 4;
}
