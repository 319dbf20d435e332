package com.elririx.baidu.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elririx.baidu.data.model.BaiDuCpuModel
import com.elririx.view.BR
import com.elririx.view.R

/**
 * Multi-type list of the Baidu native feed: each item's ItemType picks its layout, bound to the
 * item through BR.model. Every shown item reports its impression to the SDK.
 */
class BaiDuNativeQuickAdapter :
    BaseDelegateMultiAdapter<BaiDuCpuModel, BaiDuNativeQuickAdapter.Companion.ViewHolder>(), LoadMoreModule {

    init {
        // the view type of an item is the ordinal of its ItemType
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BaiDuCpuModel>() {
            override fun getItemType(data: List<BaiDuCpuModel>, position: Int): Int {
                // An item with a null itemType is drawn with the UN_KNOW layout.
                return (data[position].itemType ?: ItemType.UN_KNOW).ordinal
            }
        })
        // Every ItemType must be registered here, because getItemType returns its ordinal.
        getMultiTypeDelegate()!!.addItemType(ItemType.ONE_PIC_LAYOUT.ordinal, R.layout.baidu_cpu_listitem_news_image)
            .addItemType(ItemType.THREE_PIC_LAYOUT.ordinal, R.layout.baidu_cpu_listitem_news_image_list)
            .addItemType(ItemType.AD_BIG_PIC_LAYOUT.ordinal, R.layout.baidu_cpu_listitem_news_ad_large_image)
            .addItemType(ItemType.AD_THREE_PIC_LAYOUT.ordinal, R.layout.baidu_cpu_listitem_news_image_list)
            .addItemType(ItemType.VIDEO_LAYOUT.ordinal, R.layout.baidu_cpu_listitem_news_video_thumb)
            .addItemType(ItemType.UN_KNOW.ordinal, R.layout.baidu_cpu_listitem_news_image)
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), layoutResId, parent, false
        )
        return ViewHolder(binding)
    }

    override fun convert(holder: ViewHolder, item: BaiDuCpuModel) {
        // A layout with no model variable ignores this call and shows nothing of the item.
        holder.dataBinding.setVariable(BR.model, item)
        // Applies the model in this bind, so a recycled view never shows the previous item.
        holder.dataBinding.executePendingBindings()
        // Reported on every bind, so an item scrolled back into view reports again.
        item.cpuData.onImpression(holder.itemView)
    }

    companion object {
        class ViewHolder : BaseViewHolder {
            /**
             * Set only by the binding constructor; a holder built from a bare View throws on first
             * access.
             */
            lateinit var dataBinding: ViewDataBinding

            constructor(itemView: View) : super(itemView)

            constructor(binding: ViewDataBinding) : this(binding.root) {
                this.dataBinding = binding
            }
        }
    }

    /**
     * Declaration order sets the view type ids, which KnewView.replaceLayoutInBaiDuNativeItem keys
     * on.
     */
    enum class ItemType {
        ONE_PIC_LAYOUT,
        THREE_PIC_LAYOUT,
        AD_BIG_PIC_LAYOUT,
        /**
         * Shares the three-image layout with THREE_PIC_LAYOUT but keeps its own view type.
         */
        AD_THREE_PIC_LAYOUT,
        VIDEO_LAYOUT,
        /**
         * Fallback for items with no itemType; drawn with the one-image layout.
         */
        UN_KNOW
    }
}
