// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): callbacks of the immersive (draw) video widget.
package com.bytedance.sdk.dp;

public interface IDPDrawListener extends IDPBaseListener {
}
