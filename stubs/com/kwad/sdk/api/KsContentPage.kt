// Stand-in for the KuaiShou content SDK (com.kwad.sdk.api, not served): a content page and its
// fragment, a placeholder naming the page and position id of its scene.
package com.kwad.sdk.api

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class KsContentPage(scene: KsScene) {
    val fragment: Fragment = PlaceholderFragment().apply {
        arguments = Bundle().apply {
            putString("page", scene.page)
            putLong("posId", scene.posId)
        }
    }

    class PlaceholderFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val args = requireArguments()
            return TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                text = "KuaiShou ${args.getString("page")}, position ${args.getLong("posId")} (stand-in, no content)"
            }
        }
    }
}
