/*
 * Holds the one BoxStore for the app, built from the application context on first use.
 */
package com.elririx.feedvideo.box

import com.elririx.feedvideo.ApplicationLike

import io.objectbox.BoxStore

object ObjectBoxUtils {

val boxStore: BoxStore = MyObjectBox.builder().androidContext(ApplicationLike.instance).build()

}
