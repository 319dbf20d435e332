/*
 * Shows DopamVideoModel items in a list built on BaseDelegateMultiAdapter, with load-more support.
 * Every position maps to one item type and one layout. createBaseViewHolder inflates that layout's
 * data binding and stores it on the holder, so convert only needs to set the model. Clicking an
 * item that has a detail URL posts an event with that URL and this adapter's category on the
 * default EventBus. Any subscriber to that event decides what the click leads to.
 */
package com.elririx.feedvideo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elririx.feedvideo.R
import com.elririx.feedvideo.common.EventData
import com.elririx.feedvideo.data.datamodel.DopamVideoModel
import com.elririx.feedvideo.databinding.ListitemDopamVideoBinding
import com.elririx.lib.news.models.NewsCategoryModel

import org.greenrobot.eventbus.EventBus

class DopamVideoQuickAdapter(private val ctx: Context, val category: NewsCategoryModel): BaseDelegateMultiAdapter<DopamVideoModel,
        DopamVideoQuickAdapter.Companion.ViewHolder>(null), LoadMoreModule {

    companion object {
        class ViewHolder : BaseViewHolder {
            /**
             * Set only by the binding constructor; a holder built from a bare view would throw
             * when convert reads this field.
             */
            lateinit var dataBinding: ListitemDopamVideoBinding

            constructor(view: View) : super(view)
            constructor(binding: ListitemDopamVideoBinding) : this(binding.root) {
                this.dataBinding = binding
            }
        }
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<DopamVideoModel>() {
            override fun getItemType(data: List<DopamVideoModel>, position: Int)
                    : Int {
                // Returns the same type for every position, whatever the data.
                return ItemType.VIDEO_DOPAM.ordinal

            }
        })
        // Registers the layout for that type; this layout ID is what createBaseViewHolder
        // receives. The !! holds because the delegate was set just above.
        multiTypeDelegate!!.addItemType(ItemType.VIDEO_DOPAM.ordinal,
            R.layout.listitem_dopam_video
        )

        setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Ignores clicks on positions at or past the end of the data list.
                if (position < adapter.data.size) {
                    val item = adapter.data[position] as DopamVideoModel

                    // Items without a detail URL post no event.
                    item.getDetailUrl()
                        ?.let {
                            EventBus.getDefault()
                                .post(
                                    EventData.OnNewsItemClickedEventData(
                                        it,
                                        category
                                    )
                                )
                        }
                }
            }
        })
    }

    enum class ItemType {
        VIDEO_DOPAM
    }

    override fun convert(holder: ViewHolder, item: DopamVideoModel) {
        // Only the model is set here; the layout's binding expressions fill the views.
        holder.dataBinding.model = item
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): ViewHolder {
        val binding: ListitemDopamVideoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), layoutResId, parent, false)
        return ViewHolder(binding)
    }
}
