package com.elririx.lib.ad

import android.view.View

/**
 * A list ad of one provider: what its row shows, and where the row reports its impressions and clicks.
 */
abstract class ListAd(val provider: Provider) {
    abstract val title: String
    abstract val source: String
    abstract val imageUrls: List<String>
    /** One image shown large under the title, rather than small beside it. */
    abstract val isLargeImage: Boolean

    /**
     * The row calls these with its own view.
     */
    abstract fun onImpression(view: View)
    abstract fun onClick(view: View)
}
