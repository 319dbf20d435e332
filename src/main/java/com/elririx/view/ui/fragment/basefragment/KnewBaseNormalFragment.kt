/*
 * Inflates a data binding from the subclass's layoutId as the fragment view, and unbinds it when
 * the view is destroyed.
 */
package com.elririx.view.ui.fragment.basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class KnewBaseNormalFragment<DB : ViewDataBinding> : KnewBaseFragment() {
    lateinit var dataBinding: DB

    abstract val layoutId: Int
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root;
        // dataBinding is only usable from this point on.
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.unbind()
    }
}
