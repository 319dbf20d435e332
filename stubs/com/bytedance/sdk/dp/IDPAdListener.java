// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): ad callbacks of a widget.
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPAdListener {
    default void onDPAdRequest(Map<String, Object> params) {}
    default void onDPAdRequestSuccess(Map<String, Object> params) {}
    default void onDPAdRequestFail(int code, String msg, Map<String, Object> params) {}
    default void onDPAdFillFail(Map<String, Object> params) {}
    default void onDPAdShow(Map<String, Object> params) {}
    default void onDPAdPlayStart(Map<String, Object> params) {}
    default void onDPAdPlayPause(Map<String, Object> params) {}
    default void onDPAdPlayContinue(Map<String, Object> params) {}
    default void onDPAdPlayComplete(Map<String, Object> params) {}
    default void onDPAdClicked(Map<String, Object> params) {}
}
