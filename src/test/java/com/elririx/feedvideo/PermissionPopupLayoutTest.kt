/*
 * Inflates the read-phone-state permission popup under a plain Application and binds it with the
 * generated data-binding class. It checks that the title and content text views show their string
 * resources.
 */
package com.elririx.feedvideo

import android.app.Application
import android.view.LayoutInflater
import com.elririx.feedvideo.databinding.WidgetPersimmionReadPhoneStateBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.elririx.testing.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PermissionPopupLayoutTest {

    @Test
    fun readPhoneStatePopupBindsItsViews() {
        val app = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(app).inflate(R.layout.widget_persimmion_read_phone_state, null)
        // With a null binding component, the binding is built straight from the inflated root
        // view.
        val binding = WidgetPersimmionReadPhoneStateBindingImpl(null, root)
        assertEquals(app.getString(R.string.permission_read_phone_state_title), binding.tvPermissonToastTitle.text.toString())
        assertEquals(app.getString(R.string.permission_read_phone_state_content), binding.tvPermissonToastContent.text.toString())
    }
}
