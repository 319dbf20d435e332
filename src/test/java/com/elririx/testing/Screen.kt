package com.elririx.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What the screen shows: the root views of every window (activity, dialogs, popups). */
object Screen {
    /** Runs the main looper, its clock 50 ms on each round (popups animate on it), until [done] or 10 s. */
    fun waitFor(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            // idleFor moves the looper's clock forward, so delayed messages and animations run. A
            // plain idle would run only the work that is due now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        return done()
    }

    fun windowRoots(): List<View> {
        // WindowManagerGlobal is hidden API, so it is reached by reflection. Its mViews holds the
        // root view of every added window.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        // The list is copied, so a window added or removed while the caller is walking it does not
        // change what is being read.
        @Suppress("UNCHECKED_CAST")
        return ArrayList(views as List<View>)
    }

    /** Visible views under the window roots, depth first. */
    fun visibleViews(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A view that is not VISIBLE hides its whole subtree, so the walk stops at it.
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windowRoots().forEach { walk(it) }
        return out
    }

    /**
     * Empty and whitespace-only texts are left out.
     */
    fun visibleTexts(): List<String> = visibleViews().filterIsInstance<TextView>()
        .map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /**
     * The first match wins, taking the windows in the order they were added.
     */
    fun <T : View> find(id: Int): T? = windowRoots().firstNotNullOfOrNull { find<T>(it, id) }

    /** The view with [id] under [root], child by child: a popup's root does not find its content by id. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(root: View, id: Int): T? = if (root.id == id) root as T
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find<T>(group.getChildAt(it), id) } }

    /** The popup window whose content holds [id], once it is attached (where popups set up their content). */
    fun attachedPopup(id: Int): View? = windowRoots().lastOrNull { it.isAttachedToWindow && find<View>(it, id) != null }
}
