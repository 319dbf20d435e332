// Stand-in for the YiLan SDK's feed configuration singleton: keeps the player style it is given.
package com.yilan.sdk.ui.configs

class FeedConfig private constructor() {
    var playerStyle: Int = 0
        private set

    fun setPlayerStyle(style: Int): FeedConfig {
        playerStyle = style
        return this
    }

    companion object {
        private val instance = FeedConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
