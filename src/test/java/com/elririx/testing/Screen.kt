package com.elririx.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** What the screen shows: the root views of every window (activity, dialogs, popups). */
object Screen {
    fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return ArrayList(views as List<View>)
    }

    /** Visible views under the window roots, depth first. */
    fun visibleViews(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windowRoots().forEach { walk(it) }
        return out
    }

    fun visibleTexts(): List<String> = visibleViews().filterIsInstance<TextView>()
        .map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    fun <T : View> find(id: Int): T? = windowRoots().firstNotNullOfOrNull { it.findViewById<T>(id) }
}
