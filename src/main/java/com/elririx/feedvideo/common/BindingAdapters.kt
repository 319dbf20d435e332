/*
 * Data binding adapter that sets an image view's icon from either a URL or a drawable resource.
 */
package com.elririx.feedvideo.common

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.logger.Logger

class BindingAdapters {
    companion object {
        @BindingAdapter(value = ["icon_resource_id", "icon_img_url"])
        @JvmStatic
        fun setBottomTabResourceIcon(
            view: AppCompatImageView,
            resourceId: Int?,
            imgUrl: String?
        ) {
            // A non-empty URL wins over resourceId, and Glide loads it with automatic disk
            // caching.
            if (!imgUrl.isNullOrEmpty()) {
                Glide.with(view)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(view)
            } else {
                if (resourceId != null) {
                    view.setImageResource(resourceId)
                } else {
                    // With neither source given, the view keeps its current image and only a
                    // warning is logged.
                    Logger.w("Icon resourceId and url both null!")
                }
            }
        }
    }
}
