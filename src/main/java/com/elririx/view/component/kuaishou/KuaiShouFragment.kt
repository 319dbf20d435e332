/*
 * Fills its container layout with a content page from the KuaiShou SDK, placed as a child fragment
 * in root_layout when initData runs. create stores the channel's real index in the fragment
 * arguments under the key "realIndex".
 */
package com.elririx.view.component.kuaishou

import android.os.Bundle
import com.elririx.view.R
import com.elririx.view.databinding.FragmentContainerBinding
import com.elririx.view.main.KuaiShouSdk
import com.elririx.view.ui.fragment.basefragment.KnewDataBindingBaseFragment

/**
 * A KuaiShou channel: hosts the SDK's content page in root_layout through childFragmentManager.
 */
class KuaiShouFragment : KnewDataBindingBaseFragment<FragmentContainerBinding>() {

    override val layoutId = R.layout.fragment_container

    /**
     * replace swaps out any page already in root_layout. commitAllowingStateLoss lets the commit
     * run even after the state has been saved, but the change may then be lost on restore.
     */
    override fun initData() {
        childFragmentManager.beginTransaction()
            .replace(R.id.root_layout, KuaiShouSdk.loadContentPage("channel page"))
            .commitAllowingStateLoss()
    }

    companion object {
        fun create(realIndex: Int): KuaiShouFragment {
            val fragment = KuaiShouFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
