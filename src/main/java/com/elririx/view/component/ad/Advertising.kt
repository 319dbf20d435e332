package com.elririx.view.component.ad

import android.view.View

/**
 * An ad shown as a Dopam list row; the row reports its impressions and clicks here.
 */
interface Advertising {
    /**
     * The row passes the view it was shown or clicked on. The ad row forwards it unchanged.
     */
    fun onImpression(view: View)
    fun onClick(view: View)
}
