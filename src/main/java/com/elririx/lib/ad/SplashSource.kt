/*
 * Ties a splash ad to its Provider. Every SplashListener callback receives the source it reports
 * on, and onError also receives a message.
 */
package com.elririx.lib.ad

/**
 * A splash ad of one provider.
 */
abstract class SplashSource(val provider: Provider) {
    interface SplashListener {
        fun onLpClosed(source: SplashSource)
        fun onExposure(source: SplashSource)
        fun onClick(source: SplashSource)
        fun onDismiss(source: SplashSource)
        fun onError(source: SplashSource, errorMsg: String)
    }
}
