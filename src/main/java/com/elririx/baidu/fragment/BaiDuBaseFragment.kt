package com.elririx.baidu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.R
import com.elririx.view.databinding.FragmentDopamListBinding
import com.elririx.view.main.KnewView
import com.elririx.view.ui.fragment.basefragment.KnewDataBindingBaseFragment

/**
 * Base of the Baidu SDK channel pages: the SDK view goes into rootLayout; floatingBtn, hidden
 * until a page shows it, refreshes the page.
 */
abstract class BaiDuBaseFragment : KnewDataBindingBaseFragment<FragmentDopamListBinding>() {
    override val layoutId: Int = R.layout.fragment_dopam_list

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dataBinding is used only after the super call, which builds the view.
        val view = super.initView(inflater, container, savedInstanceState)
        dataBinding.floatingBtn.visibility = View.GONE
        dataBinding.floatingBtn.setOnClickListener { reFlush() }
        return view
    }

    /**
     * Sends an SDK callback as a "baidu_sdk_event" with the page name, the callback name and its
     * message.
     */
    fun upEvent(action: String, msg: String = "") {
        // Sent through the application rather than the fragment, so no attached activity is
        // needed. msg is empty unless given.
        EventTracking.EventBuilder("baidu_sdk_event")
            .addParam("page_name", pageName)
            .addParam("action", action)
            .addParam("msg", msg)
            .send(KnewView.application, true)
    }
}
