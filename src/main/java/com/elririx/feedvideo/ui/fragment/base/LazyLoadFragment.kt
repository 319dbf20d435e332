/*
 * Extends the base fragment with flags for whether the view was created and whether the fragment
 * is resumed, plus a disposable container cleared when the view is destroyed.
 */
package com.elririx.feedvideo.ui.fragment.base

import android.os.Bundle
import android.view.View
import io.reactivex.disposables.CompositeDisposable

abstract class LazyLoadFragment : BaseFragment() {

    private var visibleToUser = false
    private var viewInitialized = false
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewInitialized = true
    }

    override fun onResume() {
        super.onResume()
        visibleToUser = true
    }

    override fun onPause() {
        super.onPause()
        visibleToUser = false
    }

    override fun onDestroyView() {
        // Runs before super so subscriptions end while the view still exists; a disposed
        // CompositeDisposable disposes anything added to it afterwards at once.
        compositeDisposable.dispose()
        super.onDestroyView()
    }
}
