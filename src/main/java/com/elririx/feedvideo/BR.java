package com.elririx.feedvideo;

/**
 * BR is used for the Data Binding generated classes to reference the layout variables.
 */
public class BR {
  /**
   * Id 0 is reserved: notifying it marks every bound property as changed, so no variable may reuse
   * it.
   */
  public static final int _all = 0;

  /**
   * Each id must stay unique, since binding code matches on these numbers to pick the variable.
   */
  public static final int askOpenThirdAppViewModel = 2;

  public static final int backgroundColor = 10;

  public static final int model = 8;

  public static final int msg = 1;

  public static final int normalWebWidgetUtil = 9;

  public static final int pageTitle = 6;

  public static final int recommendViewModel = 4;

  public static final int shareViewModel = 12;

  public static final int textSizeChangeModel = 3;

  public static final int viewModel = 7;

  public static final int webDetailMenuViewModel = 11;

  public static final int webDetailViewModel = 5;
}
