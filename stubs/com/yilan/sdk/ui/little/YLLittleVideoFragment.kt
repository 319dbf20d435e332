// Stand-in for the YiLan SDK's little-video fragment (placeholder view, no content).
package com.yilan.sdk.ui.little

import com.yilan.sdk.common.ui.BaseV4Fragment

class YLLittleVideoFragment : BaseV4Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = YLLittleVideoFragment()
    }
}
