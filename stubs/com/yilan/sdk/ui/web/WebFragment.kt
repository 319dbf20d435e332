// Stand-in for the YiLan SDK's web fragment (placeholder view, no content).
package com.yilan.sdk.ui.web

import com.yilan.sdk.common.ui.BaseV4Fragment

class WebFragment : BaseV4Fragment()
