package com.elririx.testing

import android.os.Environment
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * A KCS config for one test, through the app's own debug file (kcs_debug.json wins over the preset):
 * the preset with [edit] applied to the parsed values, loaded and announced with a ReloadEvent.
 */
object DebugConfig {
    @Suppress("DEPRECATION")
    private val file get() = File(Environment.getExternalStorageDirectory().apply { mkdirs() }, "kcs_debug.json")

    fun use(edit: (key: String) -> ((JSONObject) -> Unit)?) {
        val app = RuntimeEnvironment.getApplication()
        val config = JSONObject(app.assets.open("kcs_default.json").reader().readText())
        for (key in config.keys()) {
            // When edit returns null for a key, that key keeps its preset string as it is.
            val change = edit(key) ?: continue
            // Each preset value is itself a JSON string. It is parsed, edited and stored back as a
            // string, so the config keeps the preset's shape.
            val value = JSONObject(config.getString(key))
            change(value)
            config.put(key, value.toString())
        }
        file.writeText(config.toString())
        // preInit re-reads the config, which now comes from the debug file. The ReloadEvent then
        // tells subscribers to take up the new values.
        KnewRemoteConfig.preInit(app)
        EventBus.getDefault().post(ReloadEvent())
    }

    /** Back to the config without the debug file. */
    fun clear() {
        // The file is deleted before preInit, or the debug file would be loaded again.
        file.delete()
        KnewRemoteConfig.preInit(RuntimeEnvironment.getApplication())
        EventBus.getDefault().post(ReloadEvent())
    }
}
