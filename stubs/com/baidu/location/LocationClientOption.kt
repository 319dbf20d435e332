// Stand-in for the Baidu location SDK (com.baidu.location, not served): request options.
package com.baidu.location

class LocationClientOption {
    var isNeedAddress = false
        private set

    fun setIsNeedAddress(need: Boolean) {
        isNeedAddress = need
    }
}
