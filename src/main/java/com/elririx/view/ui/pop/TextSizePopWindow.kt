package com.elririx.view.ui.pop

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elririx.view.BR
import com.elririx.view.R
import com.elririx.view.ui.pop.model.TextSizeChangeModel
import razerdp.basepopup.BasePopupWindow

/**
 * Text-size chooser for the detail page; onChanged runs after a new level is saved.
 */
class TextSizePopWindow(activity: Activity, onChanged: () -> Unit) : BasePopupWindow(activity) {
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(activity), R.layout.pop_text_size_changed, null, false
    )

    init {
        binding.setVariable(BR.textSizeChangeModel, TextSizeChangeModel(onChanged))
        binding.executePendingBindings()
        setContentView(binding.root)
    }
}
