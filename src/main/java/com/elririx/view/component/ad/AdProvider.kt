package com.elririx.view.component.ad

import android.content.Context
import com.elririx.view.component.dopamList.DopamItemModel

/**
 * Ad rows for the Dopam list. No ad network in this build serves native list ads, so every
 * request is a no-fill and the list shows news only.
 */
object AdProvider {
    fun getDopamItem(context: Context, adPosition: String?): DopamItemModel? = null
}
