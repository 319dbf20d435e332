package com.elririx.feedvideo.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * The library's Dopam list with this app's refresh header: the refresh hooks switch the header
 * between its still and refreshing icons.
 */
class DopamRecycleViewLayout @JvmOverloads constructor(
    ctx: Context,
    lifecycleScope: LifecycleCoroutineScope,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.elririx.view.component.dopamList.DopamRecycleViewLayout(ctx, lifecycleScope, attrs, defStyle) {

    /**
     * Set by RefreshHeaderView.setDopamRecycleViewLayout.
     */
    var headerView: RefreshHeaderView? = null

    override fun startRefresh() {
        // Super runs first, then the header follows. A header not linked yet through
        // setDopamRecycleViewLayout is skipped.
        super.startRefresh()
        headerView?.viewModel?.state?.set(RefreshHeaderView.ViewModel.State.REFRESHING)
    }

    override fun refreshComplete() {
        // Same order as startRefresh.
        super.refreshComplete()
        headerView?.viewModel?.state?.set(RefreshHeaderView.ViewModel.State.COMPLETE)
    }
}
