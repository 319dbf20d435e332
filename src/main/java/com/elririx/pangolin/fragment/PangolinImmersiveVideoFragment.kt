/*
 * Builds an immersive vertical video feed from the DPSdk draw widget, using ad code ids from
 * PangolinFragmentProvider and display settings for the current news channel. initFragment
 * assembles DPWidgetDrawParams and attaches a listener in which each overridden callback passes
 * its event name and data to upEvent. It then stores the created widget in iDPWidget and returns
 * that widget's fragment. The channel getters look up settings by the title of
 * baseFragmentViewModel's news channel, and each read repeats the lookup.
 */
package com.elririx.pangolin.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.elririx.pangolin.PangolinUtils
import com.elririx.view.configkcs.PangolinFragmentProvider
import com.elririx.view.ui.fragment.model.BaseFragmentViewModel

class PangolinImmersiveVideoFragment : PangolinBaseFragment() {

    /**
     * Both ad ids are read once, when the instance is constructed. A later change to
     * PangolinFragmentProvider.model does not reach a fragment that already exists.
     */
    private val adCodeId = PangolinFragmentProvider.model?.video_ad_code_id?.ad_code_id ?: ""
    private val nativeAdCodeId = PangolinFragmentProvider.model?.video_ad_code_id?.native_ad_code_id ?: ""
    /**
     * The viewModels() delegate creates this lazily on first access, scoped to this fragment's
     * ViewModelStore.
     */
    val baseFr: BaseFragmentViewModel by viewModels()

    companion object {
        // realIndex goes into the arguments Bundle under the key "realIndex", so the value
        // survives when the framework re-creates the fragment.
        fun create(realIndex: Int): PangolinImmersiveVideoFragment {
            val fg = PangolinImmersiveVideoFragment()
            fg.arguments = Bundle().apply {
                this.putInt("realIndex", realIndex)
            }
            return fg
        }
    }

    override fun initFragment(): Fragment {
        // Any progressBarStyle other than 2 maps to 1, so a channel value of 0 or 3 yields style
        // 1. hideClose, showGuide and progressBarStyle are each read once here, which fixes them
        // for the life of this widget.
        val params = DPWidgetDrawParams.obtain()
            .adCodeId(adCodeId)
            .nativeAdCodeId(nativeAdCodeId)
            .adOffset(0)
            .hideClose(hideClose, null)
            .showGuide(showGuide)
            .progressBarStyle(if (progressBarStyle == 2) 2 else 1)
            .listener(object : IDPDrawListener {

                override fun onDPRefreshFinish() {
                    upEvent("onDPRefreshFinish")
                }

                // paramsData holds only strings, so the position is formatted as text; position 4
                // is sent as "4".
                override fun onDPPageChange(position: Int) {
                    upEvent(
                        "onDPPageChange",
                        paramsData = hashMapOf("position" to "$position")
                    )
                }

                override fun onDPVideoPlay(data: MutableMap<String, Any>?) {
                    upEvent("onDPVideoPlay", data)
                }

                override fun onDPVideoPause(data: MutableMap<String, Any>?) {
                    upEvent("onDPVideoPause", data)
                }

                override fun onDPVideoContinue(data: MutableMap<String, Any>?) {
                    upEvent("onDPVideoContinue", data)
                }

                override fun onDPVideoCompletion(data: MutableMap<String, Any>?) {
                    upEvent("onDPVideoCompletion", data)
                }

                override fun onDPVideoOver(data: MutableMap<String, Any>?) {
                    upEvent("onDPVideoOver", data)
                }

                override fun onDPClose() {
                    upEvent("onDPClose")
                }

                // upEvent runs before the toast, so the event is logged whether or not the toast
                // appears. The success and failure toasts say that the report succeeded or that it
                // failed and should be retried later.
                override fun onDPReportResult(isSucceed: Boolean, data: MutableMap<String, Any>?) {
                    upEvent(
                        "onDPReportResult",
                        data,
                        paramsData = hashMapOf("isSucceed" to "$isSucceed")
                    )
                    if (isSucceed) {
                        Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "举报失败，请稍后再试", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onDPRequestStart(data: MutableMap<String, Any>?) {
                    upEvent("onDPRequestStart", data)
                }

                override fun onDPRequestFail(
                    code: Int, msg: String?, data: MutableMap<String, Any>?
                ) {
                    upEvent(
                        "onDPRequestFail",
                        data,
                        paramsData = hashMapOf("code" to "$code", "msg" to "$msg")
                    )
                }

                // All item maps are merged into one flat map. Null items and null keys are
                // skipped, and each value is stringified, so a null value becomes "null". When two
                // items share a key, the later one overwrites the earlier, so two items that both
                // carry "id" leave only the last id.
                override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>?>?) {
                    val map: HashMap<String, String> = HashMap()
                    list?.forEach {
                        it?.entries?.forEach { entry ->
                            val key: String? = entry.key
                            if (key != null) {
                                map[key] = "${entry.value}"
                            }
                        }
                    }
                    upEvent("onDPRequestSuccess", paramsData = map)
                }

                override fun onDPClickAvatar(data: MutableMap<String, Any>?) {
                    upEvent("onDPClickAvatar", data)
                }

                override fun onDPClickAuthorName(data: MutableMap<String, Any>?) {
                    upEvent("onDPClickAuthorName", data)
                }

                override fun onDPClickComment(data: MutableMap<String, Any>?) {
                    upEvent("onDPClickComment", data)
                }

                override fun onDPClickLike(isLike: Boolean, data: MutableMap<String, Any>?) {
                    upEvent(
                        "onDPClickLike",
                        data,
                        paramsData = hashMapOf("isLike" to "$isLike")
                    )
                }

            })
            .adListener(iDPAdListener)


        // The widget must be assigned before the next return, which reads its fragment from the
        // same field.
        iDPWidget = DPSdk.factory().createDraw(params)
        baseFr.realIndex
        return iDPWidget!!.fragment
    }

    /**
     * When no settings exist for the channel title, this defaults to true, and showGuide defaults
     * to true in the same way.
     */
    private val hideClose: Boolean
        get() {
            val channel =
                PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return channel?.hide_close ?: true
        }

    private val showGuide: Boolean
        get() {
            val channel =
                PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return channel?.show_guide ?: true
        }

    /**
     * This falls back to 1 when the channel has no settings, which matches the style chosen for
     * every value other than 2.
     */
    private val progressBarStyle: Int
        get() {
            val channel =
                PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return channel?.progress_bar_style ?: 1
        }
}
