/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a state and a text through data
 * binding. The layout reports state changes to onStateChanged and calls onFinish when a refresh
 * ends. Both write to the ViewModel's observable fields, which the inflated widget layout reads.
 * Drag progress and the other callbacks are ignored, so the header changes only on state changes
 * and finish.
 */
package com.elririx.view.component.dopamList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.elririx.view.R
import com.elririx.view.databinding.WidgetRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class RefreshHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    var viewModel = ViewModel()
    var binding: WidgetRefreshHeaderBinding
    /**
     * When true, the next pull shows the refreshing text instead of the pull prompt. The flag then
     * clears itself, so it affects one pull only.
     */
    var firstFlush = false

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.widget_refresh_header, this, true
        )
        // The binding keeps this ViewModel instance, so assigning a new one to viewModel later is
        // not seen by the layout.
        binding.viewModel = viewModel
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedBehind keeps the header still behind the content, which slides down to reveal it.
        return SpinnerStyle.FixedBehind
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        viewModel.state.set(ViewModel.State.COMPLETE)
        viewModel.stateStr.set(context.getString(R.string.refresh_finished))
        // Returning 0 adds no delay with the finished text before the layout closes the header.
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    // The layout runs its own open animation.
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Other states, such as ReleaseToRefresh or None, leave the last state and text in place.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                viewModel.state.set(ViewModel.State.NORMAL)
                if (firstFlush) {
                    viewModel.stateStr.set(context.getString(R.string.refreshing))
                    firstFlush = false
                } else {
                    viewModel.stateStr.set(context.getString(R.string.pull_down_to_refresh))
                }
            }
            RefreshState.Refreshing -> {
                viewModel.state.set(ViewModel.State.REFRESHING)
                viewModel.stateStr.set(context.getString(R.string.refreshing))
            }
            RefreshState.RefreshFinish -> {
                viewModel.state.set(ViewModel.State.COMPLETE)
                viewModel.stateStr.set(context.getString(R.string.refresh_finished))
            }
            else -> {

            }
        }
    }

    class ViewModel {
        var state = ObservableField(State.NORMAL)
        /**
         * Starts empty, so no text shows until the first state change or finish.
         */
        var stateStr = ObservableField("")

        enum class State {
            NORMAL,
            REFRESHING,
            COMPLETE
        }
    }
}
