// Stand-in for the YiLan SDK's channel (category tabs) fragment (placeholder view, no content).
package com.yilan.sdk.ui.category

import com.yilan.sdk.common.ui.BaseV4Fragment

class ChannelFragment : BaseV4Fragment()
