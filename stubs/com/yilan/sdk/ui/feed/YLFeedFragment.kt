// Stand-in for the YiLan SDK's single-channel feed fragment (placeholder view, no content).
package com.yilan.sdk.ui.feed

import com.yilan.sdk.common.ui.BaseV4Fragment
import com.yilan.sdk.data.entity.Channel

class YLFeedFragment : BaseV4Fragment() {
    var channel: Channel? = null
        private set

    companion object {
        @JvmStatic
        fun newInstance(channel: Channel) = YLFeedFragment().also { it.channel = channel }
    }
}
