// Stand-in for the YiLan (好兔) video SDK's BaseV4Fragment: the SDK is not available here, so its
// fragments show an empty placeholder view.
package com.yilan.sdk.common.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

open class BaseV4Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        frame.addView(TextView(inflater.context).apply { gravity = Gravity.CENTER },
            FrameLayout.LayoutParams(-1, -1))
        return frame
    }

    /** The SDK would reload its content; the placeholder has none. */
    open fun refresh() {}
}
