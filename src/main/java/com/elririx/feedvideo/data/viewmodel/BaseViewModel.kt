/*
 * Base for data-binding view models, offering a helper that shows a message in a long-duration
 * Snackbar anchored to the given view.
 */
package com.elririx.feedvideo.data.viewmodel

import android.view.View

import androidx.databinding.BaseObservable

import com.google.android.material.snackbar.Snackbar

abstract class BaseViewModel : BaseObservable() {

    fun showWarningDialog(view: View, msg: String) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show()
    }

}
