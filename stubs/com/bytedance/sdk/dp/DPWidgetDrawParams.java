// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): settings of the immersive (draw) video widget.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    String adCodeId = "";
    String nativeAdCodeId = "";
    int adOffset;
    boolean hideClose;
    View.OnClickListener closeListener;
    boolean showGuide;
    int progressBarStyle = 1;
    IDPDrawListener listener;
    IDPAdListener adListener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adCodeId(String id) { adCodeId = id; return this; }
    public DPWidgetDrawParams nativeAdCodeId(String id) { nativeAdCodeId = id; return this; }
    public DPWidgetDrawParams adOffset(int offset) { adOffset = offset; return this; }
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener l) { hideClose = hide; closeListener = l; return this; }
    public DPWidgetDrawParams showGuide(boolean show) { showGuide = show; return this; }
    public DPWidgetDrawParams progressBarStyle(int style) { progressBarStyle = style; return this; }
    public DPWidgetDrawParams listener(IDPDrawListener l) { listener = l; return this; }
    public DPWidgetDrawParams adListener(IDPAdListener l) { adListener = l; return this; }
}
