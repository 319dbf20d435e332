package com.elririx.feedvideo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elririx.feedvideo.baixing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "commonBaixingvideoNohaotuNopangolinNokuaishouBaidu";
  public static final String KCS_RULE_NAME = "video-news-dev";
  public static final String KCS_RULE_VERSION = "0.1";
  public static final String APP_ID = "baixingvideo";
  public static final String TALKING_DATA_APPID = "YOUR_TALKING_DATA_APPID";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";
  public static final Boolean OUTPUT_LOG = true;
  public static final String WECHAT_APPID = "YOUR_WECHAT_APPID";
  public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
  public static final String UMENG_PUSH_SECRET = "";
  public static final String FLAVOR_ad = "common";
  public static final String FLAVOR_appname = "baixingvideo";
  public static final String FLAVOR_baidu = "baidu";
  public static final String BAIDU_LOCATION_IP_AK = "YOUR_BAIDU_LOCATION_IP_AK";
  public static final String BAIDU_LOCATION_IP_SK = "YOUR_BAIDU_LOCATION_IP_SK";
  public static final String FLAVOR_haotu = "nohaotu";
  public static final String FLAVOR_pangolin = "nopangolin";
  public static final String FLAVOR_kuaishou = "nokuaishou";
  public static final int VERSION_CODE = 4743;
  public static final String VERSION_NAME = "1.46";
}
