/*
 * Maps each bindable variable name used by this module's layouts to the integer id that
 * setVariable and notifyPropertyChanged compare. _all is 0.
 */
package com.elririx.view;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BR {
  public static final int _all = 0;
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
