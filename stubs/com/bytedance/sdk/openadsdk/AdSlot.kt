// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk, not served): an ad request.
package com.bytedance.sdk.openadsdk

class AdSlot private constructor(val codeId: String) {
    class Builder {
        private var codeId = ""

        fun setCodeId(codeId: String) = apply { this.codeId = codeId }
        fun build() = AdSlot(codeId)
    }
}
