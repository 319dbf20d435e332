package com.elririx.testing

import io.objectbox.internal.NativeLibraryLoader

/** Whether ObjectBox's native library loads on this machine (tests that reach ObjectBox assume it). */
object ObjectBoxNative {
    val loads: Boolean by lazy {
        try {
            NativeLibraryLoader.ensureLoaded()
            true
        } catch (e: Throwable) {
            false
        }
    }
}
