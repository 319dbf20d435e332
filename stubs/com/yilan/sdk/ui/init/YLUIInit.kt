// Stand-in for the YiLan SDK's initialiser: records the application, starts nothing.
package com.yilan.sdk.ui.init

import android.app.Application

class YLUIInit private constructor() {
    var application: Application? = null
        private set

    fun setApplication(application: Application): YLUIInit {
        this.application = application
        return this
    }

    fun build() {}

    companion object {
        private val instance = YLUIInit()

        @JvmStatic
        fun getInstance() = instance
    }
}
