// Stand-in for the YiLan SDK's channel entity.
package com.yilan.sdk.data.entity

class Channel {
    var id: String? = null
}
