package com.vallevan.recycleuser;

/**
 * Bindable variable ids of the app module. The values equal com.vallevan.commonlib.BR, so an id
 * names the same variable in the bindings of both modules.
 */
public class BR {
  /**
   * _all, 0, stands for every property in one change notification.
   */
  public static final int _all = 0;

  public static final int click = 1;

  public static final int constant = 2;

  public static final int feedbackClick = 3;

  public static final int homeViewModel = 4;

  public static final int integralViewmodel = 5;

  public static final int integralWithdrawClick = 6;

  public static final int keyboard = 7;

  public static final int loginClick = 8;

  public static final int mainViewModel = 9;

  public static final int proxyClick = 10;

  public static final int userInfoClick = 11;

  /**
   * viewModel and viewmodel differ by case and are separate ids.
   */
  public static final int viewModel = 12;

  public static final int viewmodel = 13;
}
