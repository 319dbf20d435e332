/*
 * Shows the text-size chooser, wired to a TextSizeChangeModel that saves the chosen level and then
 * runs onChanged. The radio group is first checked to the stored level, with any level other than
 * SMALL, BIG and HUGE shown as middle. Only after that does it get its listener, so opening the
 * popup saves nothing, and each later checked button goes to model.choose.
 */
package com.elririx.view.ui.pop

import android.app.Activity
import android.view.LayoutInflater
import com.elririx.view.R
import com.elririx.view.databinding.PopTextSizeChangedBinding
import com.elririx.view.ui.pop.model.TextSizeChangeModel
import com.elririx.view.utils.TextSizeUtils
import com.elririx.view.utils.TextSizeUtils.TextSizeType
import razerdp.basepopup.BasePopupWindow

/**
 * Text-size chooser for the detail page; onChanged runs after a new level is saved.
 */
class TextSizePopWindow(activity: Activity, onChanged: () -> Unit) : BasePopupWindow(activity) {
    private val binding = PopTextSizeChangedBinding.inflate(LayoutInflater.from(activity))
    private val model = TextSizeChangeModel(onChanged)

    init {
        binding.textSizeChangeModel = model
        // Applies the model to the layout now rather than on the next frame.
        binding.executePendingBindings()
        binding.rgTextSize.check(
            when (TextSizeUtils.textSizeType) {
                TextSizeType.SMALL -> R.id.rb_small
                TextSizeType.BIG -> R.id.rb_big
                TextSizeType.HUGE -> R.id.rb_huge
                else -> R.id.rb_middle
            }
        )
        binding.rgTextSize.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_small -> model.choose(TextSizeType.SMALL)
                R.id.rb_middle -> model.choose(TextSizeType.MIDDLE)
                R.id.rb_big -> model.choose(TextSizeType.BIG)
                R.id.rb_huge -> model.choose(TextSizeType.HUGE)
            }
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }
}
