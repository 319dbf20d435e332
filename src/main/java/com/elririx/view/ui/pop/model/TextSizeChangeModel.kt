package com.elririx.view.ui.pop.model

import androidx.databinding.ObservableField
import com.elririx.view.utils.TextSizeUtils
import com.elririx.view.utils.TextSizeUtils.TextSizeType

/**
 * Layout variable `textSizeChangeModel` of pop_text_size_changed: the chosen level.
 */
class TextSizeChangeModel(private val onChanged: () -> Unit) {
    /**
     * Starts from the level saved when the model is built, so the pop opens with the current
     * choice marked.
     */
    val textSizeType = ObservableField(TextSizeUtils.textSizeType)

    /** Saves the level (which posts onTextChanged) and tells the page; a repeat does nothing. */
    fun choose(type: TextSizeType) {
        if (type == textSizeType.get()) return
        TextSizeUtils.saveTextSizeType(type)
        textSizeType.set(type)
        onChanged()
    }
}
