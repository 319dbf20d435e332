package com.elririx.testing

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elririx.lib.ad.AdHub
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent
import com.elririx.lib.foundation.Path
import com.elririx.view.main.MainDataModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Gives the app a cached KCS config (the preset with [overrides]) as a fetched one would land. */
object KcsFixture {
    fun load(vararg overrides: Pair<String, String>) {
        val app = RuntimeEnvironment.getApplication()
        val json = JSONObject(app.assets.open("kcs_default.json").bufferedReader().readText())
        // Each override replaces a whole top-level value, given as a JSON string just like the
        // preset's values.
        overrides.forEach { (k, v) -> json.put(k, v) }
        // The config is written where a fetch saves it, so preInit loads it instead of the preset.
        Path.saveFileOnExternalDataPath("kcs_data.json", json.toString().toByteArray())
        KnewRemoteConfig.preInit(app)
        EventBus.getDefault().post(ReloadEvent())
        // The main page list is rebuilt from the newly loaded config.
        MainDataModel.reLoadPagerBeanList()
        // a new process makes its ad providers from this config
        AdHub::class.java.getDeclaredField("providers").apply { isAccessible = true }.set(AdHub, emptyList<Any>())
    }

    /** A page hosted in an activity, resumed. */
    fun host(fragment: Fragment): Activity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow means the fragment's view exists when this returns, and the idle then runs any
        // work that was posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] or 5 s. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // On timeout this returns false without checking done again.
        return false
    }
}
