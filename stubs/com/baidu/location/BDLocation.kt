// Stand-in for the Baidu location SDK (com.baidu.location, not served): a location result.
package com.baidu.location

class BDLocation(
    var locType: Int = TypeNone,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null
) {
    companion object {
        const val TypeNone = 0
        const val TypeGpsLocation = 61
        const val TypeNetWorkLocation = 161
        const val TypeServerError = 167
    }
}
