/*
 * Checks how Foundation's remote config starts up against the local server from StandInServer.
 * preInit loads the preset asset and the default channel, init fetches and saves kcs_data.json,
 * and a later preInit loads that saved file. Each test calls FoundationFixture.preInit before
 * FoundationFixture.init, whose string is what the completed listener reported: "success
 * <isExpired>", "error", or null after 5 s. Other cases cover an md5 mismatch, a kcs_debug.json
 * that outranks preset and fetch, and a port with nothing listening.
 */
package com.elririx.lib.foundation

import com.elririx.lib.foundation.remote_config.ConfigsResponseEntity
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.testing.FoundationFixture
import com.elririx.testing.StandInServer

import android.os.Environment

import java.io.File
import java.net.ServerSocket

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.elririx.testing.AppTestRunner
import org.robolectric.annotation.Config

/** Pre-init and the KCS fetch of Foundation.init against the stand-in server. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteConfigTest {
    /**
     * A new server process for each test instance; its constructor sets dopam.server.url, and
     * preInit sets it again.
     */
    private val server = StandInServer()
    private val saved get() = File(Path.externalDataPath, "kcs_data.json")
    // only the server's current config has this category; the preset asset lacks it
    private fun hasServerConfig() = KnewRemoteConfig["news_provider"]!!.contains("视频")

    @After
    fun tearDown() {
        // replaceFetchConfigs is shared state on the KnewRemoteConfig object; left set, it would
        // hand later tests the md5MismatchIsRejected answer.
        KnewRemoteConfig.replaceFetchConfigs = null
        server.close()
    }

    @Test
    fun preInitLoadsPresetAndChannel() {
        FoundationFixture.preInit(server.url)
        assertFalse(hasServerConfig())
        assertTrue(KnewRemoteConfig.exists("user_agent_configs"))
        assertEquals(Channel.DEFAULT_CHANNEL, Channel.value)
    }

    @Test
    fun initDownloadsSavesAndNextStartLoadsSavedFile() {
        FoundationFixture.preInit(server.url)
        assertEquals("success true", FoundationFixture.init())
        assertTrue(hasServerConfig() && saved.isFile)

        // A second preInit stands for the next start: it must load the saved file, so the server's
        // category is present before any fetch.
        FoundationFixture.preInit(server.url)
        assertTrue(hasServerConfig())
        // the saved file's md5 matches the server's: not expired, nothing downloaded
        assertEquals("success false", FoundationFixture.init())
    }

    @Test
    fun md5MismatchIsRejected() {
        FoundationFixture.preInit(server.url)
        // The replaced fetch answer names the server's own config file but carries a different
        // md5, so the download is refused and nothing is saved or loaded.
        KnewRemoteConfig.replaceFetchConfigs = {
            ConfigsResponseEntity(true, "${server.url}/kcs/files/video-news-dev-0.1.json", "0".repeat(32))
        }
        assertEquals("error", FoundationFixture.init())
        assertFalse(saved.exists())
        assertFalse(hasServerConfig())
    }

    @Test
    fun debugFileWinsOverPresetAndFetch() {
        @Suppress("DEPRECATION")
        val debug = File(Environment.getExternalStorageDirectory().apply { mkdirs() }, "kcs_debug.json")
        debug.writeText("{\"news_provider\": \"debug\"}")
        try {
            FoundationFixture.preInit(server.url)
            assertEquals("debug", KnewRemoteConfig["news_provider"])
            assertEquals("success true", FoundationFixture.init())
            assertEquals("debug", KnewRemoteConfig["news_provider"])
            assertFalse(saved.exists())
        } finally {
            debug.delete()
        }
    }

    @Test
    fun unreachableServerGivesError() {
        // Binding port 0 picks a free port, and use closes the socket at once, so nothing listens
        // there when init connects.
        val port = ServerSocket(0).use { it.localPort }
        FoundationFixture.preInit("http://127.0.0.1:$port")
        assertEquals("error", FoundationFixture.init())
        assertFalse(hasServerConfig())
    }
}
