// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): one news item a callback reports.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    long getGroupId();

    boolean isFavor();
}
