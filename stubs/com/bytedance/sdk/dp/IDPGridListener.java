// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): callbacks of the grid video widget.
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPGridListener extends IDPBaseListener {
    default void onDPClientShow(Map<String, Object> map) {}
    default void onDPGridItemClick(Map<String, Object> map) {}
}
