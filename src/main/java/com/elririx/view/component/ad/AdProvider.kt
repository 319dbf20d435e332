package com.elririx.view.component.ad

import android.content.Context
import android.view.View
import com.elririx.lib.ad.AdHub
import com.elririx.view.component.dopamList.DopamItemModel
import com.elririx.view.component.dopamList.DopamVideoQuickAdapter.DopamItemType

/**
 * Ad rows for the Dopam list: a list ad of the configured ad providers for the channel's ad
 * position, as a row that reports its impressions and clicks to that ad. Null (no row) for a
 * channel without an ad position, or when no provider has an ad for it.
 */
object AdProvider {
    fun getDopamItem(context: Context, adPosition: String?): DopamItemModel? {
        // A null ad position or no ad from AdHub gives no row, not an empty one.
        val ad = AdHub.getListAd(context, adPosition ?: return null) ?: return null
        // Three or more images choose the three-image row even for a large ad. A non-large ad with
        // fewer images gets the one-image row, even with none.
        val type = when {
            ad.imageUrls.size >= 3 -> DopamItemType.AD_IMAGE_IMAGE_THREE
            ad.isLargeImage -> DopamItemType.AD_IMAGE_LARGE_IMAGE
            else -> DopamItemType.AD_IMAGE_IMAGE_ONE
        }
        return DopamItemModel(type, title = ad.title, imageUrls = ad.imageUrls, source = ad.source,
            advertising = object : Advertising {
                override fun onImpression(view: View) = ad.onImpression(view)
                override fun onClick(view: View) = ad.onClick(view)
            })
    }
}
