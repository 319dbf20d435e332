package com.elririx.view;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.elririx.view";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_baidu = "baidu";
  public static final String FLAVOR_haotu = "nohaotu";
  public static final String FLAVOR_ad = "common";
  public static final String FLAVOR_pangolin = "nopangolin";
  public static final String FLAVOR_kuaishou = "nokuaishou";
  @Deprecated
  public static final String APPLICATION_ID = "com.elririx.view";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR = "commonNohaotuNopangolinNokuaishouBaidu";
}
