// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): settings of the news widgets.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    String adNewsListCodeId = "";
    String adNewsFirstCodeId = "";
    String adNewsSecondCodeId = "";
    String adVideoFirstCodeId = "";
    String adVideoSecondCodeId = "";
    String adRelatedCodeId = "";
    String adNewsDrawCodeId = "";
    boolean allowDetailScreenOn = true;
    boolean allowDetailShowLock = true;
    boolean showRefreshAnim = true;
    int offscreenPageLimit = -1;
    String channelCategory = "";
    IDPNewsListener listener;
    IDPAdListener adListener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams adNewsListCodeId(String id) { adNewsListCodeId = id; return this; }
    public DPWidgetNewsParams adNewsFirstCodeId(String id) { adNewsFirstCodeId = id; return this; }
    public DPWidgetNewsParams adNewsSecondCodeId(String id) { adNewsSecondCodeId = id; return this; }
    public DPWidgetNewsParams adVideoFirstCodeId(String id) { adVideoFirstCodeId = id; return this; }
    public DPWidgetNewsParams adVideoSecondCodeId(String id) { adVideoSecondCodeId = id; return this; }
    public DPWidgetNewsParams adRelatedCodeId(String id) { adRelatedCodeId = id; return this; }
    public DPWidgetNewsParams adNewsDrawCodeId(String id) { adNewsDrawCodeId = id; return this; }
    public DPWidgetNewsParams allowDetailScreenOn(boolean on) { allowDetailScreenOn = on; return this; }
    public DPWidgetNewsParams allowDetailShowLock(boolean show) { allowDetailShowLock = show; return this; }
    public DPWidgetNewsParams showRefreshAnim(boolean show) { showRefreshAnim = show; return this; }
    public DPWidgetNewsParams offscreenPageLimit(int limit) { offscreenPageLimit = limit; return this; }
    public DPWidgetNewsParams channelCategory(String category) { channelCategory = category; return this; }
    public DPWidgetNewsParams listener(IDPNewsListener l) { listener = l; return this; }
    public DPWidgetNewsParams adListener(IDPAdListener l) { adListener = l; return this; }
}
