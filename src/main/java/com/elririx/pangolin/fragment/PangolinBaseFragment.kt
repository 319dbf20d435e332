/*
 * Base for fragments that show an SDK widget inside R.id.root_layout: initData puts the fragment
 * from initFragment there, and the subclass shown sets iDPWidget while building it. Resume, pause,
 * visibility and hidden changes are passed on to the widget's fragment, and refresh, back press
 * and destroy go to the widget itself. Every call to the widget is null-safe, so before iDPWidget
 * is set only the base behaviour runs. SDK ad events, and the events subclasses send, become
 * "pangolin_event" tracking events through upEvent, with the callback name as the action
 * parameter.
 */
package com.elririx.pangolin.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPWidget
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.R
import com.elririx.view.databinding.FragmentContainerBinding
import com.elririx.view.main.KnewView
import com.elririx.view.ui.fragment.basefragment.KnewDataBindingBaseFragment

abstract class PangolinBaseFragment : KnewDataBindingBaseFragment<FragmentContainerBinding>() {
    override val layoutId: Int = R.layout.fragment_container

    /**
     * replace rather than add leaves a single child in root_layout even if initData runs again.
     * commitAllowingStateLoss lets the commit happen after state is saved, but then the change is
     * not kept if state is restored.
     */
    override fun initData() {
        manager.beginTransaction()
                .replace(R.id.root_layout, initFragment())
                .commitAllowingStateLoss()
    }

    override fun reFlush() {
        super.reFlush()
        iDPWidget?.refresh()
    }

    override fun onBackPress(): Boolean {
        // A null widget or a canBackPress() of true lets super decide; only false returns true
        // without calling super.
        return if (iDPWidget?.canBackPress() != false) {
            super.onBackPress()
        } else true
    }

    var iDPWidget: IDPWidget? = null

    abstract fun initFragment(): Fragment

    override fun onResume() {
        super.onResume()
        // Passed on after super, so the widget's fragment sees the same resume, pause, visibility
        // and hidden changes as this fragment.
        iDPWidget?.fragment?.onResume()
    }

    override fun onPause() {
        super.onPause()
        iDPWidget?.fragment?.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        iDPWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        iDPWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        iDPWidget?.destroy()
    }

    override fun addExtraParams(eventBuilder: EventTracking.EventBuilder) {
        // Uses the runtime subclass name, e.g. pangolin--PangolinGridVideoFragment.
        eventBuilder.addParam("type", "pangolin--${javaClass.simpleName}")
    }

    /**
     * Created on first use, in initData, and that childFragmentManager is kept from then on.
     */
    private val manager: FragmentManager by lazy { childFragmentManager }

    /**
     * Each ad callback sends upEvent with its own name as action and the SDK params as extra
     * parameters; only onDPAdRequestFail also adds code and msg.
     */
    val iDPAdListener: IDPAdListener = object : IDPAdListener {
            override fun onDPAdRequest(params: Map<String, Any>?) {
                upEvent("onDPAdRequest", params)
            }

            override fun onDPAdRequestSuccess(params: Map<String, Any>?) {
                upEvent("onDPAdRequestSuccess", params)
            }

            override fun onDPAdRequestFail(code: Int, msg: String?, params: Map<String, Any>?) {
                // Both values go through a string template, so a null msg is sent as the text
                // null.
                upEvent("onDPAdRequestFail", params, hashMapOf("code" to "$code", "msg" to "$msg"))
            }

            override fun onDPAdFillFail(params: Map<String, Any>?) {
                upEvent("onDPAdFillFail", params)
            }

            override fun onDPAdShow(params: Map<String, Any>?) {
                upEvent("onDPAdShow", params)
            }

            override fun onDPAdPlayStart(params: Map<String, Any>?) {
                upEvent("onDPAdPlayStart", params)
            }

            override fun onDPAdPlayPause(params: Map<String, Any>?) {
                upEvent("onDPAdPlayPause", params)
            }

            override fun onDPAdPlayContinue(params: Map<String, Any>?) {
                upEvent("onDPAdPlayContinue", params)
            }

            override fun onDPAdPlayComplete(params: Map<String, Any>?) {
                upEvent("onDPAdPlayComplete", params)
            }

            override fun onDPAdClicked(params: Map<String, Any>?) {
                upEvent("onDPAdClicked", params)
            }
        }

    /**
     * Values from map are stringified with toString(). Entries of paramsData are added after them,
     * so a key present in both is added twice, the paramsData one last. It is sent through
     * KnewView.application, so it does not depend on this fragment being attached.
     */
    fun upEvent(name: String, map: Map<String, Any>? = null, paramsData: Map<String, String>? = null) {
        val builder = EventTracking.EventBuilder("pangolin_event").apply {
            // The values page_name and action are added before any map or paramsData entries, so
            // those entries follow them in the event.
            addParam("page_name", pageName)
            addParam("action", name)
            map?.forEach {
                addParam(it.key, it.value.toString())
            }
            paramsData?.forEach {
                addParam(it.key, it.value)
            }
        }
        builder.send(KnewView.application, true)
    }
}
