/*
 * Implements the SmartRefreshLayout RefreshHeader contract with a data-bound layout whose look
 * follows one ObservableField, viewModel.state. The refresh layout drives that state through
 * onStateChanged and onFinish. A DopamRecycleViewLayout registered through
 * setDopamRecycleViewLayout also drives it from its refresh hooks, so both paths write the same
 * field. The drag, colour and animation callbacks do nothing, so the header does not react to drag
 * distance.
 */
package com.elririx.feedvideo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.elririx.feedvideo.R
import com.elririx.feedvideo.databinding.WidgetRefreshHeaderVideoBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Pull-to-refresh header of the video feed: a still icon, swapped for the refreshing icon while
 * the list refreshes (widget_refresh_header_video binds the swap to viewModel.state).
 */
class RefreshHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Declared before binding, so it already exists when init hands it to the layout.
     */
    val viewModel = ViewModel()

    private val binding: WidgetRefreshHeaderVideoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.widget_refresh_header_video, this, true
    )

    init {
        binding.viewModel = viewModel
    }

    /**
     * Lets the list's refresh hooks drive this header.
     */
    fun setDopamRecycleViewLayout(dopamRecycleViewLayout: DopamRecycleViewLayout) {
        dopamRecycleViewLayout.headerView = this
    }

    override fun getView(): View = this

    /**
     * Translate makes the header move with the content as it is pulled.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The return value is the delay in milliseconds before the layout closes the header, so 0
        // closes it without waiting.
        viewModel.state.set(ViewModel.State.COMPLETE)
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Other states, such as ReleaseToRefresh, keep the current icon. For example, a drag
        // released past the threshold still shows NORMAL until Refreshing arrives.
        when (newState) {
            RefreshState.PullDownToRefresh -> viewModel.state.set(ViewModel.State.NORMAL)
            RefreshState.Refreshing -> viewModel.state.set(ViewModel.State.REFRESHING)
            RefreshState.RefreshFinish -> viewModel.state.set(ViewModel.State.COMPLETE)
            else -> {}
        }
    }

    class ViewModel : BaseObservable() {
        /**
         * Starts as NORMAL, the still icon, before any refresh.
         */
        val state = ObservableField(State.NORMAL)

        enum class State {
            NORMAL,
            REFRESHING,
            COMPLETE
        }
    }
}
