package com.elririx.view.ui.fragment.datamodel

import com.elririx.view.component.dopamList.DopamItemModel

/**
 * Carries the list item the user opened to the detail screen, for its leave event.
 */
object DopamDataModel {
    var dopamItemModel: DopamItemModel? = null

    fun onDestroy() {
        // Cleared so the item is not held after the detail screen ends.
        dopamItemModel = null
    }
}
