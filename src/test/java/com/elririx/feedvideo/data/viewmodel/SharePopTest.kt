/*
 * Opens WebDetailMenuViewModel's popup twice on a bare AppCompatActivity, each time tapping share
 * and then one item of the share popup. The first path must end in the not-installed toast. The
 * second must put nowUrl on the clipboard and show the copied toast.
 */
package com.elririx.feedvideo.data.viewmodel

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elririx.feedvideo.R
import com.elririx.testing.AppTestRunner
import com.elririx.testing.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The operate pop's share item opens the share pop; WeChat is not installed here, and copy copies the link. */
@RunWith(AppTestRunner::class)
class SharePopTest {
    /**
     * Waits for an attached popup that holds the view with this id, taps that view, then waits for
     * the popup to detach. Each wait is bounded, and assertTrue turns a timeout into a test
     * failure.
     */
    private fun tapInPopup(id: Int) {
        assertTrue(Screen.waitFor { Screen.attachedPopup(id) != null })
        Screen.find<View>(Screen.attachedPopup(id)!!, id)!!.performClick()
        // the pop closes on a tap
        assertTrue(Screen.waitFor { Screen.attachedPopup(id) == null })
    }

    @Test
    fun operatePopOpensSharePopWhoseItemsShareOrCopy() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // nowUrl is the text the copy item must put on the clipboard.
        val menu = WebDetailMenuViewModel(activity).apply { nowUrl = "https://news.example/a"; nowTitle = "A" }
        val anchor = activity.window.decorView

        menu.showPopWindow(anchor)
        tapInPopup(R.id.tv_share)
        tapInPopup(R.id.tv_share_wx)
        assertEquals(activity.getString(R.string.not_WX_insatll), ShadowToast.getTextOfLatestToast())

        menu.showPopWindow(anchor)
        tapInPopup(R.id.tv_share)
        tapInPopup(R.id.tv_copy_url)
        assertEquals(activity.getString(R.string.already_copy), ShadowToast.getTextOfLatestToast())
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must equal nowUrl exactly.
        assertEquals("https://news.example/a", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
