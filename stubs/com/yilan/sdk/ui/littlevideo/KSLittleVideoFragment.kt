// Stand-in for the YiLan SDK's KuaiShou little-video fragment (placeholder view, no content).
package com.yilan.sdk.ui.littlevideo

import com.yilan.sdk.common.ui.BaseV4Fragment

class KSLittleVideoFragment : BaseV4Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = KSLittleVideoFragment()
    }
}
