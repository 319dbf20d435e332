package com.elririx.lib.foundation.components.rxlbs

import com.baidu.location.BDLocation

class LocationUtils {

    companion object {
        /**
         * A result counts only when it comes from GPS or network positioning.
         */
        fun isLocationResultEffective(bdLocation: BDLocation): Boolean {
            // Any other locType, including error codes, is rejected.
            return bdLocation.locType == BDLocation.TypeGpsLocation
                    || bdLocation.locType == BDLocation.TypeNetWorkLocation
        }
    }
}
