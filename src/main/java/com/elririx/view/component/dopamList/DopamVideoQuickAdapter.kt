/*
 * Binds a list of news, video and ad items to a RecyclerView through data-bound layouts, one
 * layout per DopamItemType, with load-more support from the base adapter. The init block registers
 * each type's layout and the remove-button handling. createBaseViewHolder inflates a binding for
 * the chosen layout, and convert hands the item to that binding as the model variable. Each bind
 * also records ad impressions and, in the given lifecycle scope, stores news content for the
 * channel and sends a first-exposure event once per news id. The two title fields should be set
 * before binding, since every event reads them.
 */
package com.elririx.view.component.dopamList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.news.box.NewsContentEntity
import com.elririx.lib.news.services.dopam.DopamNewsStream
import com.elririx.view.BR
import com.elririx.view.R
import com.elririx.view.ui.pop.DisLikePopWindow
import kotlinx.coroutines.launch

/**
 * A null lifecycleScope turns off all exposure work, because itemExposure then launches nothing.
 */
class DopamVideoQuickAdapter(
    private val lifecycleScope: LifecycleCoroutineScope?
) : BaseDelegateMultiAdapter<DopamItemModel, DopamVideoQuickAdapter.Companion.ViewHolder>(), LoadMoreModule {

    /**
     * The category and channel sent with each exposure event; the channel also keys the stored
     * news content and the stream calls. Both start empty.
     */
    var dopamCategoryTitle = ""
    var dopamChannelKeyWord = ""

    init {
        // the view type of an item is the ordinal of its DopamItemType
        val typeDelegate = object : BaseMultiTypeDelegate<DopamItemModel>() {
            override fun getItemType(data: List<DopamItemModel>, position: Int): Int {
                return data[position].type.ordinal
            }
        }
        setMultiTypeDelegate(typeDelegate)
        // All eight DopamItemType values are registered, so every item type has a layout. For
        // example, a VIDEO item has view type 3 and is inflated from dopam_item_video. Reordering
        // the enum moves both sides together, as both use the ordinal.
        getMultiTypeDelegate()!!.addItemType(DopamItemType.TEXT.ordinal, R.layout.dopam_item_text)
            .addItemType(DopamItemType.IMAGE_ONE.ordinal, R.layout.dopam_item_image_one)
            .addItemType(DopamItemType.IMAGE_THREE.ordinal, R.layout.dopam_item_image_three)
            .addItemType(DopamItemType.VIDEO.ordinal, R.layout.dopam_item_video)
            .addItemType(DopamItemType.AD_IMAGE_LARGE_IMAGE.ordinal, R.layout.dopam_item_ad_large_image)
            .addItemType(DopamItemType.AD_IMAGE_IMAGE_ONE.ordinal, R.layout.dopam_item_ad_image_one)
            .addItemType(DopamItemType.AD_IMAGE_IMAGE_THREE.ordinal, R.layout.dopam_item_ad_image_three)
            .addItemType(DopamItemType.AD_CONTAINER_VIEW.ordinal, R.layout.dopam_item_ad_container)

        addChildClickViewIds(R.id.fl_remove_item)
        addChildClickViewIds(R.id.ib_remove_item)
        // Ad items are removed at once. Other items are removed only from the DisLikePopWindow
        // callback, found again by the item itself, since the list may change while it is open.
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ib_remove_item || view.id == R.id.fl_remove_item) {
                val data = adapter.data[position] as DopamItemModel
                when (data.type) {
                    DopamItemType.AD_IMAGE_LARGE_IMAGE,
                    DopamItemType.AD_IMAGE_IMAGE_ONE,
                    DopamItemType.AD_IMAGE_IMAGE_THREE,
                    DopamItemType.AD_CONTAINER_VIEW -> {
                        removeAt(position)
                    }
                    else -> {
                        DisLikePopWindow.popView(context, data, view) {
                            remove(data)
                        }
                    }
                }
            }
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutResId, parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: ViewHolder, item: DopamItemModel) {
        when (item.type) {
            DopamItemType.AD_CONTAINER_VIEW,
            DopamItemType.AD_IMAGE_IMAGE_ONE,
            DopamItemType.AD_IMAGE_IMAGE_THREE,
            DopamItemType.AD_IMAGE_LARGE_IMAGE -> {
                // Ads report an impression on every bind, not only the first; ad items without an
                // advertising object are skipped.
                item.advertising?.onImpression(holder.itemView)
            }else ->{}
        }
        holder.dataBinding.setVariable(BR.model, item)
        // Runs the pending binding now, so the row shows the new item during this bind rather than
        // in a later frame.
        holder.dataBinding.executePendingBindings()

        itemExposure(item)
    }

    private fun itemExposure(item: DopamItemModel) {
        // The stream calls below run on every bind. Only the analytics event is limited to the
        // first time a news id is seen, through the shared itemExposureSet.
        lifecycleScope?.launch {
            DopamNewsStream.removeItemFetchSetItem(dopamChannelKeyWord, item.newsId)

            item.newsContentModel?.let {
                // Content is stored for this channel only when isNewsIdExists reports its id
                // unknown.
                if(! DopamNewsStream.isNewsIdExists(it.newsId)) NewsContentEntity.add(it, dopamChannelKeyWord)
            }
            val itemID = item.newsId
            if (itemID in DopamNewsStream.itemExposureSet) return@launch
            DopamNewsStream.itemExposureSet.add(item.newsId)
            // item 曝光
            EventTracking.EventBuilder("dopam_item_first_exposure")
                .addParam("news_id", item.newsId)
                .addParam("rd_reason", item.newsContentModel?.metadata?.get("rd_reason")?.toString())
                .addParam("content_category", dopamCategoryTitle)
                .addParam("content_channel", dopamChannelKeyWord)
                .addParam("content_list", "list")
                .send(context, true)
        }
    }

    companion object {
        class ViewHolder : BaseViewHolder {
            /**
             * Set only by the binding constructor. A holder built from a bare View has no binding,
             * and convert would fail on it, so createBaseViewHolder uses the binding form.
             */
            lateinit var dataBinding: ViewDataBinding

            constructor(itemView: View) : super(itemView)

            constructor(binding: ViewDataBinding) : this(binding.root) {
                this.dataBinding = binding
            }

        }
    }

    enum class DopamItemType {
        TEXT,
        IMAGE_ONE,
        IMAGE_THREE,
        VIDEO,
        AD_IMAGE_LARGE_IMAGE,
        AD_IMAGE_IMAGE_ONE,
        AD_IMAGE_IMAGE_THREE,
        AD_CONTAINER_VIEW
    }
}
