package com.elririx.pangolin.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPGridListener
import com.elririx.view.configkcs.PangolinFragmentProvider

class PangolinGridVideoFragment : PangolinBaseFragment() {
    /**
     * Missing config at any level gives an empty code id instead of null. These ids are read once,
     * when the fragment is constructed.
     */
    private val adGridCodeId: String = PangolinFragmentProvider.model?.grid_video_ad_code_id?.ad_grid_code_id ?: ""
    private val adDrawCodeId: String = PangolinFragmentProvider.model?.grid_video_ad_code_id?.ad_draw_code_id ?: ""
    private val nativeAdDrawCodeId: String = PangolinFragmentProvider.model?.grid_video_ad_code_id?.native_ad_draw_code_id
            ?: ""
    override fun initFragment(): Fragment {
        val paramsB: DPWidgetGridParams? = DPWidgetGridParams.obtain()
                .adGridCodeId(adGridCodeId)
                .adDrawCodeId(adDrawCodeId)
                .nativeAdDrawCodeId(nativeAdDrawCodeId)
                .listener(object : IDPGridListener {
                    override fun onDPRefreshFinish() {
                        upEvent("onDPRefreshFinish")
                    }

                    override fun onDPPageChange(p0: Int) {
                        // The page position goes in as a string, e.g. 3 becomes "3", because the
                        // extra params are string-to-string.
                        upEvent("onDPPageChange", null, hashMapOf("position" to "$p0"))
                    }

                    override fun onDPVideoPlay(p0: Map<String, Any>?) {
                        upEvent("onDPVideoPlay", p0)
                    }

                    override fun onDPVideoPause(p0: Map<String, Any>?) {
                        upEvent("onDPVideoPause", p0)
                    }

                    override fun onDPVideoContinue(p0: Map<String, Any>?) {
                        upEvent("onDPVideoContinue", p0)
                    }

                    override fun onDPVideoCompletion(p0: Map<String, Any>?) {
                        upEvent("onDPVideoCompletion", p0)
                    }

                    override fun onDPVideoOver(p0: Map<String, Any>?) {
                        upEvent("onDPVideoOver", p0)
                    }

                    override fun onDPClose() {
                        upEvent("onDPClose")
                    }

                    override fun onDPReportResult(p0: Boolean, p1: Map<String, Any>?) {
                        // The outcome is logged before the toast, so the event is sent whichever
                        // message is shown.
                        upEvent("onDPReportResult", p1, hashMapOf("isSucceed" to "$p0"))
                        if (p0) {
                            Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "举报失败，请稍后再试", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onDPRequestStart(p0: Map<String, Any>?) {
                        upEvent("onDPRequestStart", p0)
                    }

                    override fun onDPRequestFail(p0: Int, p1: String?, p2: Map<String, Any>?) {
                        upEvent("onDPRequestFail", p2, hashMapOf("code" to "$p0", "msg" to "$p1"))
                    }

                    // All items are flattened into one map. A later item overwrites an earlier one
                    // with the same key: two items with "id" 1 and 2 give only id=2.
                    override fun onDPRequestSuccess(p0: List<Map<String, Any>>?) {
                        val map = HashMap<String, String>()
                        p0?.forEach {
                            // Guards against null items and keys even though the declared types
                            // are non-null.
                            it ?: return@forEach
                            it.forEach {
                                it.key ?: return@forEach
                                map[it.key] = it.value.toString()
                            }
                        }
                        upEvent("onDPRequestSuccess", null, map)
                    }

                    override fun onDPClickAvatar(p0: Map<String, Any>?) {
                        upEvent("onDPClickAvatar", p0)
                    }

                    override fun onDPClickAuthorName(p0: Map<String, Any>?) {
                        upEvent("onDPClickAuthorName", p0)
                    }

                    override fun onDPClickComment(p0: Map<String, Any>?) {
                        upEvent("onDPClickComment", p0)
                    }

                    override fun onDPClickLike(p0: Boolean, p1: Map<String, Any>?) {
                        upEvent("onDPClickLike", p1, hashMapOf("isLike" to "$p0"))
                    }

                    // These params are converted to strings here and passed as extra params rather
                    // than as the SDK map.
                    override fun onDPClientShow(p0: MutableMap<String, Any>?) {
                        val map = HashMap<String, String>()
                        p0?.forEach {
                            map[it.key] = it.value.toString()
                        }
                        upEvent("onDPClientShow", null, map)
                    }

                    override fun onDPGridItemClick(p0: MutableMap<String, Any>?) {
                        val map = HashMap<String, String>()
                        p0?.forEach {
                            map[it.key] = it.value.toString()
                        }
                        upEvent("onDPGridItemClick", null, map)
                    }
                }).adListener(iDPAdListener)
        // obtain() is assumed non-null. iDPWidget is set before its fragment is returned, so the
        // base class's back press, refresh and lifecycle forwarding reach it.
        iDPWidget = DPSdk.factory().createGrid(paramsB!!)
        return iDPWidget!!.fragment
    }


    companion object {
        /**
         * The index is stored in the arguments under "realIndex", so it survives fragment
         * recreation.
         */
        fun create(realIndex: Int): PangolinGridVideoFragment {
            val fragment = PangolinGridVideoFragment()
            fragment.arguments = Bundle().apply {
                putInt("realIndex", realIndex)
            }

            return fragment
        }
    }
}
