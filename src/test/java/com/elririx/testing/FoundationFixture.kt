package com.elririx.testing

import android.app.Application

import org.robolectric.RuntimeEnvironment

import com.elririx.feedvideo.R
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.UMRemoteConfig
import com.elririx.lib.foundation.utils.DopamServerList

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

/**
 * Starts the lib as ApplicationLike does (its Params, debug mode), against [serverUrl].
 * The remote-config outcome lands in [results] as "success <isExpired>" or "error".
 */
object FoundationFixture {
    /**
     * The queue is shared by all tests. preInit clears it, so an outcome left by an earlier test
     * is never read.
     */
    val results = LinkedBlockingQueue<String>()

    fun preInit(serverUrl: String): Application {
        // This is set again for each test, because each test's server listens on its own port.
        System.setProperty("dopam.server.url", serverUrl)
        forgetGetDns()
        results.clear()
        val app = RuntimeEnvironment.getApplication()
        Foundation.preInit(app, Foundation.Params.Builder()
            .appId("YOUR_APP_ID")
            .metadata("app_name", app.getString(R.string.app_name))
            .metadata("app_package_name", "com.elririx.feedvideo.baixing")
            .metadata("app_version_name", "1.46")
            .metadata("app_version_code", 4743)
            .metadata("major_provider", "major_provider")
            .umAppKey("YOUR_UM_APP_KEY")
            .umRemoteConfigUpdateListener(object : UMRemoteConfig.OnConfigUpdatedListener {
                override fun onUpdated() {}
            })
            .talkingDataAppid("YOUR_TALKING_DATA_APP_ID")
            .baiduIpLocationAk("YOUR_BAIDU_AK")
            .baiduIpLocationSk("YOUR_BAIDU_SK")
            .remoteConfigRule("video-news-dev", "0.1")
            .remoteConfigCompletedListener(object : KnewRemoteConfig.OnRequestCompletedListener {
                override fun onError(throwable: Throwable) { results.add("error") }
                override fun onSuccess(isExpired: Boolean) { results.add("success $isExpired") }
            })
            .build(debugMode = true))
        return app
    }

    /** A new process: no get_dns answer cached yet (the last one names an earlier test's server). */
    fun forgetGetDns() {
        // The field is static, as the null receiver shows, so it survives between tests in the
        // same sandbox unless it is reset here.
        DopamServerList::class.java.getDeclaredField("updatedTimestamp")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Foundation.init, waiting for its steps; the remote-config outcome. */
    fun init(): String? {
        // runBlocking returns only after the coroutines init starts on this scope have finished.
        runBlocking { Foundation.init(this) }
        // The result is null when no outcome arrives within 5 s, and that fails the callers'
        // equality asserts.
        return results.poll(5, TimeUnit.SECONDS)
    }
}
