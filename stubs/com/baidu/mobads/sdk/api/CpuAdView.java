// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api, not served): the H5 content feed view. This placeholder "loads" a page: each
// requestData shows which app, channel and request it stands for; there is no web content.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CpuAdView extends FrameLayout {
    private final String appsid;
    private final int channelId;
    private final CPUWebAdRequestParam param;
    private final TextView textView;
    private int loads;

    public interface CpuAdViewInternalStatusListener {
        void onAdImpression(String impressionAdNums);

        void onAdClick();

        void onContentImpression(String impressionContentNums);

        void onContentClick();

        void loadDataError(String msg);
    }

    /**
     * The listener is dropped: unlike the real SDK, no impression, click or error callback ever
     * arrives.
     */
    public CpuAdView(Context context, String appsid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appsid = appsid;
        this.channelId = channelId;
        this.param = param;
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void requestData() {
        loads++;
        textView.setText("Baidu CPU channel " + channelId + " (app " + appsid + ", font "
                + param.lpFontSize.getValue() + "), page load " + loads + " (stand-in, no content)");
    }

    public void onDestroy() {
        removeAllViews();
    }

    // The placeholder opens no detail page, so there is nothing to go back to.
    private boolean canGoBack() {
        return false;
    }

    private void goBack() {
    }
}
