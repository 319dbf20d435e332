/*
 * Exposes the title and url from saved state; title is read once, url on each access, falling back
 * to "about:blank" when missing or empty.
 */
package com.elririx.view.ui.activity.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SimpleWebViewModel(
    val state: SavedStateHandle
) : ViewModel() {
    val title: String? = state["title"]
    val url: String
        get() = state.get<String>("url").let { if(it.isNullOrEmpty()){"about:blank"}else {it} }
}
