package com.github.syrorix;

/**
 * Ids of the bindable variables, as the bindings' setVariable and notifyPropertyChanged use them.
 */
public class BR {
  /**
   * _all, 0, is the id that notifyPropertyChanged uses to report that every property changed.
   */
  public static final int _all = 0;

  public static final int district = 1;

  public static final int name = 2;

  public static final int position = 3;

  public static final int state = 4;

  public static final int viewModel = 5;
}
