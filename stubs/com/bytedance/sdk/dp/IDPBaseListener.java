// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): the content callbacks all widgets share.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPBaseListener {
    default void onDPRefreshFinish() {}
    default void onDPPageChange(int position) {}
    default void onDPVideoPlay(Map<String, Object> map) {}
    default void onDPVideoPause(Map<String, Object> map) {}
    default void onDPVideoContinue(Map<String, Object> map) {}
    default void onDPVideoCompletion(Map<String, Object> map) {}
    default void onDPVideoOver(Map<String, Object> map) {}
    default void onDPClose() {}
    default void onDPReportResult(boolean isSucceed, Map<String, Object> map) {}
    default void onDPRequestStart(Map<String, Object> map) {}
    default void onDPRequestFail(int code, String msg, Map<String, Object> map) {}
    default void onDPRequestSuccess(List<Map<String, Object>> list) {}
    default void onDPClickAvatar(Map<String, Object> map) {}
    default void onDPClickAuthorName(Map<String, Object> map) {}
    default void onDPClickComment(Map<String, Object> map) {}
    default void onDPClickLike(boolean isLike, Map<String, Object> map) {}
}
