/*
 * Grid video screen built on PangolinBaseFragment. initFragment builds the SDK grid widget from
 * three ad code ids read from PangolinFragmentProvider.model, stores it in iDPWidget and returns
 * its fragment for the base class to place. Each grid callback becomes an upEvent call named after
 * the callback, and booleans, positions and errors are added as string parameters. Ad events go to
 * the base class's iDPAdListener, and a report result also shows a toast. create makes an instance
 * that carries realIndex in its arguments.
 */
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
     * All three ids are read once, when the fragment object is built. A null at any level of the
     * model gives an empty code id rather than null.
     */
    private val adGridCodeId: String = PangolinFragmentProvider.model?.grid_video_ad_code_id?.ad_grid_code_id ?: ""
    private val adDrawCodeId: String = PangolinFragmentProvider.model?.grid_video_ad_code_id?.ad_draw_code_id ?: ""
    private val nativeAdDrawCodeId: String = PangolinFragmentProvider.model?.grid_video_ad_code_id?.native_ad_draw_code_id
            ?: ""
    override fun initFragment(): Fragment {
        val params: DPWidgetGridParams? = DPWidgetGridParams.obtain()
                .adGridCodeId(adGridCodeId)
                .adDrawCodeId(adDrawCodeId)
                .nativeAdDrawCodeId(nativeAdDrawCodeId)
                .listener(object : IDPGridListener {
                    override fun onDPRefreshFinish() {
                        upEvent("onDPRefreshFinish")
                    }

                    override fun onDPPageChange(position: Int) {
                        // No SDK map comes with this event, so null is passed and position goes
                        // only as a string, e.g. 2 becomes position=2.
                        upEvent("onDPPageChange", null, hashMapOf("position" to "$position"))
                    }

                    override fun onDPVideoPlay(data: Map<String, Any>?) {
                        upEvent("onDPVideoPlay", data)
                    }

                    override fun onDPVideoPause(data: Map<String, Any>?) {
                        upEvent("onDPVideoPause", data)
                    }

                    override fun onDPVideoContinue(data: Map<String, Any>?) {
                        upEvent("onDPVideoContinue", data)
                    }

                    override fun onDPVideoCompletion(data: Map<String, Any>?) {
                        upEvent("onDPVideoCompletion", data)
                    }

                    override fun onDPVideoOver(data: Map<String, Any>?) {
                        upEvent("onDPVideoOver", data)
                    }

                    override fun onDPClose() {
                        upEvent("onDPClose")
                    }

                    override fun onDPReportResult(isSucceed: Boolean, data: Map<String, Any>?) {
                        upEvent("onDPReportResult", data, hashMapOf("isSucceed" to "$isSucceed"))
                        // The toasts say the report succeeded, or that it failed and the user
                        // should try again later; both use the fragment's context.
                        if (isSucceed) {
                            Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "举报失败，请稍后再试", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onDPRequestStart(data: Map<String, Any>?) {
                        upEvent("onDPRequestStart", data)
                    }

                    override fun onDPRequestFail(code: Int, msg: String?, data: Map<String, Any>?) {
                        upEvent("onDPRequestFail", data, hashMapOf("code" to "$code", "msg" to "$msg"))
                    }

                    override fun onDPRequestSuccess(list: List<Map<String, Any>>?) {
                        // Merges all item maps into one map, so a key found in several items keeps
                        // the last item's value: {id=1} then {id=2} gives id=2.
                        val map = HashMap<String, String>()
                        list?.forEach {
                            // Skips null items; here return@forEach leaves only the outer lambda,
                            // while the one below skips a single entry.
                            it ?: return@forEach
                            it.forEach {
                                it.key ?: return@forEach
                                map[it.key] = it.value.toString()
                            }
                        }
                        upEvent("onDPRequestSuccess", null, map)
                    }

                    override fun onDPClickAvatar(data: Map<String, Any>?) {
                        upEvent("onDPClickAvatar", data)
                    }

                    override fun onDPClickAuthorName(data: Map<String, Any>?) {
                        upEvent("onDPClickAuthorName", data)
                    }

                    override fun onDPClickComment(data: Map<String, Any>?) {
                        upEvent("onDPClickComment", data)
                    }

                    override fun onDPClickLike(isLike: Boolean, data: Map<String, Any>?) {
                        upEvent("onDPClickLike", data, hashMapOf("isLike" to "$isLike"))
                    }

                    override fun onDPClientShow(data: MutableMap<String, Any>?) {
                        val map = HashMap<String, String>()
                        // Each value is copied as its toString(); null or empty data sends only
                        // page_name and action.
                        data?.forEach {
                            map[it.key] = it.value.toString()
                        }
                        upEvent("onDPClientShow", null, map)
                    }

                    override fun onDPGridItemClick(data: MutableMap<String, Any>?) {
                        val map = HashMap<String, String>()
                        data?.forEach {
                            map[it.key] = it.value.toString()
                        }
                        upEvent("onDPGridItemClick", null, map)
                    }
                }).adListener(iDPAdListener)
        // Sets iDPWidget before returning, so the base class's refresh, back press and lifecycle
        // forwarding reach this grid. The !! operators throw if params or the widget is null.
        iDPWidget = DPSdk.factory().createGrid(params!!)
        return iDPWidget!!.fragment
    }


    companion object {
        /**
         * realIndex is only stored under the key realIndex, and nothing in this class reads it
         * back.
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
