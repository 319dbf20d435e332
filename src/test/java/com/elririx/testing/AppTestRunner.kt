package com.elririx.testing

import org.junit.runners.model.InitializationError
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import java.lang.reflect.Method

/**
 * Robolectric, with a new prefs DataStore for each test, as a new install has. The sandbox keeps the
 * app's classes between tests, so the `preferencesDataStore` singleton would outlive its test, and an
 * edit that a test left on the main looper (DataStore runs the transform in its caller's context)
 * would block every later edit.
 */
class AppTestRunner @Throws(InitializationError::class) constructor(testClass: Class<*>) :
    RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = FreshPrefs::class.java

    class FreshPrefs : DefaultTestLifecycle() {
        override fun afterTest(method: Method) {
            super.afterTest(method)
            // The store is cached in the delegate's INSTANCE field. Setting that field to null
            // makes the next access create a new store.
            val delegate = Class.forName("com.elririx.lib.foundation.FoundationKt")
                .getDeclaredField("foundationDataStore\$delegate").apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            // the old store's file is given up too: a late access from the old test may not block the next one
            val store = Class.forName("androidx.datastore.core.SingleProcessDataStore")
            // activeFiles is guarded by activeFilesLock. Clearing it lets a new store open the
            // same file, which DataStore refuses while the file is listed as active.
            val lock = store.getDeclaredField("activeFilesLock").apply { isAccessible = true }.get(null)
            synchronized(lock) {
                (store.getDeclaredField("activeFiles").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
            }
        }
    }
}
