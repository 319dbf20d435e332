/*
 * Shows a refreshable, endlessly scrolling list of video items for one news channel in a fragment.
 * bindTo wires the binding, sets up pull-to-refresh and the adapter's load-more module, and then
 * does a first refresh. Refresh and load-more both subscribe to DopamNewsStream for the channel's
 * title and keyword and observe results on the main thread. Each batch of NewsContentModel is
 * mapped to DopamVideoModel, and a refresh replaces the adapter's list while a load-more appends
 * to it. A failed load-more shows a Snackbar.
 */
package com.elririx.feedvideo.data.viewmodel

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.google.android.material.snackbar.Snackbar
import com.elririx.feedvideo.R
import com.elririx.feedvideo.data.datamodel.DopamVideoModel
import com.elririx.feedvideo.databinding.FragmentDopamRecycleviewBinding
import com.elririx.feedvideo.ui.adapter.DopamVideoQuickAdapter
import com.elririx.feedvideo.ui.fragment.DopamVideoFragment
import com.elririx.feedvideo.ui.view.RefreshHeaderView
import com.elririx.lib.news.models.NewsCategoryModel
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.lib.news.models.NewsContentModel
import com.elririx.lib.news.services.dopam.DopamNewsStream

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DopamVideoFragmentViewModel(
    private val fragment: DopamVideoFragment,
    val category: NewsCategoryModel,
    private val newsChannel: NewsChannelModel
) : BaseViewModel() {
    /**
     * Set only by bindTo, and every other method reads it, so bindTo must run first.
     */
    lateinit var binding: FragmentDopamRecycleviewBinding
    private val resources
        get() = fragment.resources

    /**
     * Built during construction, so the fragment must already have a context or the non-null
     * assertion throws.
     */
    private val adapter = DopamVideoQuickAdapter(
        fragment.context!!,
        category
    )

    fun bindTo(binding: FragmentDopamRecycleviewBinding) {
        this.binding = binding
        initEasyLayout()
        initAdapter()
        refresh()
    }

    fun initEasyLayout() {
        // Paging comes from the adapter's load-more module, so the layout's own pull-up loading is
        // switched off and it only does pull-to-refresh.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                refresh()
            }

            override fun onLoadMore() {}
        })
        binding.easylayout.setRefreshHeadView(RefreshHeaderView(fragment.activity!!))
    }


    fun initAdapter() {
        // load more
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Loading starts once scrolling reaches within five items of the end; with the flag above
        // off, a list too short to fill the screen never triggers it.
        adapter.loadMoreModule.preLoadNumber = AUTO_LOAD_MORE_SIZE
        // event
        adapter.loadMoreModule.setOnLoadMoreListener{
            loadMore()
        }
        // init & perf
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
    }


    private fun refresh() {
        DopamNewsStream.streamAsObservable(newsChannel.title, newsChannel.keyword!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each emitted batch replaces the whole list; the header spinner stops only when
                // the stream completes or fails.
                adapter.setList(newsContentToDopamVideoModel(it))
            }, {
                binding.easylayout.refreshComplete()
            }, {
                binding.easylayout.refreshComplete()
            })
    }

    private fun loadMore() {
        DopamNewsStream.streamAsObservable(newsChannel.title, newsChannel.keyword!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                adapter.addData(newsContentToDopamVideoModel(it))
                adapter.loadMoreModule.loadMoreComplete()
            }, {
                // An empty result gets a "try later" message, and any other error gets a generic
                // fetch failure message.
                val warningStringId = if (it is DopamNewsStream.EmptyContentError) {
                    R.string.no_more_news_for_now_try_later
                } else {
                    R.string.fetch_news_list_failed
                }
                showWarningDialog(resources.getString(warningStringId))
                // Marking the load as failed lets the adapter offer another load-more attempt.
                adapter.loadMoreModule.loadMoreFail()
            })
    }

    private fun newsContentToDopamVideoModel(list: List<NewsContentModel>): List<DopamVideoModel> {
        return list.mapIndexed { i, item ->
            var imgurl = ""
            // With no image list or an empty one, the image URL stays empty.
            if (item.imageUrls != null && !item.imageUrls!!.isNullOrEmpty()) {
                imgurl = item.imageUrls!![0]
            }
            // A read_count that is missing or not a whole number gives a null view count.
            val viewcount: Long? = item.metadata?.get("read_count").toString().toLongOrNull()
            val source = item.metadata?.get("source").toString()
            val url = item.metadata?.get("url").toString()
            return@mapIndexed DopamVideoModel(item.title, imgurl, source, viewcount, url, item.time)
        }
    }


    private fun showWarningDialog(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private const val AUTO_LOAD_MORE_SIZE = 5
    }
}
