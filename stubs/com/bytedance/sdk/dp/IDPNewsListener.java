// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): callbacks of the news widgets.
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPNewsListener extends IDPBaseListener {
    default void onDPNewsItemClick(Map<String, Object> map) {}
    default void onDPNewsDetailEnter(Map<String, Object> map) {}
    default void onDPNewsDetailExit(Map<String, Object> map) {}
    default void onDPNewsDetailExitOnce(Map<String, Object> map) {}
    default void onDPNewsScrollTop(Map<String, Object> map) {}
    default void onDPNewsLike(Map<String, Object> map, IDPNativeData data) {}
    default void onDPNewsFavor(Map<String, Object> map, IDPNativeData data) {}
    default void onDPNewsOtherA(Map<String, Object> map) {}
    default void onDPNewsOtherB(Map<String, Object> map) {}
    default void onDPNewsOtherC(Map<String, Object> map) {}
}
