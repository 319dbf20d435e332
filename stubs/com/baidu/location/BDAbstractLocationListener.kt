// Stand-in for the Baidu location SDK (com.baidu.location, not served): the result listener.
package com.baidu.location

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation?)
}
