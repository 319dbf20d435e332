// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): settings of the grid video widget.
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
    String adGridCodeId = "";
    String adDrawCodeId = "";
    String nativeAdDrawCodeId = "";
    IDPGridListener listener;
    IDPAdListener adListener;

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams adGridCodeId(String id) { adGridCodeId = id; return this; }
    public DPWidgetGridParams adDrawCodeId(String id) { adDrawCodeId = id; return this; }
    public DPWidgetGridParams nativeAdDrawCodeId(String id) { nativeAdDrawCodeId = id; return this; }
    public DPWidgetGridParams listener(IDPGridListener l) { listener = l; return this; }
    public DPWidgetGridParams adListener(IDPAdListener l) { adListener = l; return this; }
}
