/*
 * Tests foundation services against a StandInServer that each test instance creates and points the
 * app at through FoundationFixture.preInit, with a plain Application in place of the app's own
 * class. The services covered are unique ids, server event tracking into /applog, User-Agent rules
 * per host, and the Dopam server list. tearDown turns recommend back on and closes the server.
 * Since JUnit makes a new instance per test, each test gets its own server and empty /applog.
 */
package com.elririx.lib.foundation

import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.foundation.remote_config.ReloadEvent
import com.elririx.lib.foundation.services.dopam.DopamService
import com.elririx.lib.foundation.utils.DopamServerList
import com.elririx.lib.news.UserAgentProvider
import com.elririx.lib.news.models.UserAgentRuleModel
import com.elririx.lib.news.models.UserAgentRuleModel.WeightedValue
import com.elririx.testing.FoundationFixture
import com.elririx.testing.StandInServer

import java.net.URL

import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.elririx.testing.AppTestRunner
import org.robolectric.annotation.Config

/** Unique ids, event tracking to applog, per-host User-Agent, Dopam server list. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class FoundationServicesTest {
    /**
     * Initialized before app, since properties are set in order and preInit needs server.url.
     */
    private val server = StandInServer()
    private val app = FoundationFixture.preInit(server.url)

    @After
    fun tearDown() {
        // Foundation's recommend flag outlives this instance, so it is reset here for later tests.
        Foundation.setRecommend(true)
        server.close()
    }

    @Test
    fun idsPersistAndHideWhenNotRecommended() = runBlocking {
        UniqueIds.preload(app)
        val uuid = UniqueIds.get(UniqueIds.Id.UUID)
        val imei = UniqueIds.get(UniqueIds.Id.IMEI)
        // Without a device IMEI the id is a stored random 16-digit number.
        assertTrue(imei.matches(Regex("\\d{16}")))  // no device IMEI: a stored random one
        // After reset, preload must read the same UUID and IMEI back from storage, so isNewUuid is
        // false.
        UniqueIds.reset()
        UniqueIds.preload(app)
        assertEquals(uuid, UniqueIds.get(UniqueIds.Id.UUID))
        assertEquals(imei, UniqueIds.get(UniqueIds.Id.IMEI))
        assertFalse(UniqueIds.isNewUuid)

        // With recommend off, IMEI reads empty and OAID the faked constant, while UUID stays the
        // same.
        Foundation.setRecommend(false)
        assertEquals("", UniqueIds.get(UniqueIds.Id.IMEI))
        assertEquals(UniqueIds.FAKED_OAID, UniqueIds.get(UniqueIds.Id.OAID))
        assertEquals(uuid, UniqueIds.get(UniqueIds.Id.UUID))
    }

    @Test
    fun serverEventReachesApplog() {
        EventTracking.EventBuilder("test_event").addParam("k", "v").send(app, isServer = true)
        val deadline = System.currentTimeMillis() + 10_000
        var logs = ""
        // Polls /applog every 100 ms for up to 10 s; on timeout the loop just ends and the
        // assertion below fails with the log text as its message.
        while (!logs.contains("test_event") && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            logs = URL("${server.url}/applog").readText()
        }
        // Accepts the pair with or without a space after the colon.
        assertTrue(logs, logs.contains("\"k\": \"v\"") || logs.contains("\"k\":\"v\""))
    }

    @Test
    fun userAgentFollowsKcsRuleOfHost() = runBlocking {
        UserAgentProvider.reset()
        EventBus.getDefault().post(ReloadEvent())
        assertTrue(UserAgentProvider.find(app, "http://m.example/a")!!.endsWith("Mobile Safari/537.36"))
        val generated = UserAgentProvider.find(app, "http://127.0.0.1/a")!!
        assertTrue(generated, generated.startsWith("Mozilla/5.0") && generated.contains(" KnewsApp/1."))
        assertNull(UserAgentProvider.find(app, "http://other.example/a"))
    }

    @Test
    fun userAgentValuesAreDrawnByWeight() = runBlocking {
        val hosts = (0 until 200).map { "h$it.example" }
        val param = UserAgentRuleModel.Param("App", listOf(WeightedValue("heavy", 0.9f), WeightedValue("light", 0.1f)))
        // One __AUTO__ rule over all 200 hosts, with App drawn as heavy at weight 0.9 or light at
        // 0.1.
        UserAgentProvider.model = UserAgentRuleModel(listOf(UserAgentRuleModel.Rule(hosts, "__AUTO__", listOf(param))))
        UserAgentProvider.reset()
        // About 180 of the 200 hosts are expected to get heavy; the bound of 150 leaves room for
        // chance.
        val heavy = hosts.count { UserAgentProvider.find(app, "http://$it/a")!!.endsWith("App/heavy") }
        EventBus.getDefault().post(ReloadEvent())
        assertTrue("$heavy of 200", heavy > 150)
    }

    @Test
    fun releaseChannelAsksTheProductionServerOverHttps() {
        // With the property cleared, create falls back to its release URL; finally points it back
        // at this server.
        System.clearProperty("dopam.server.url")
        try {
            DopamService.create(Channel.DEFAULT_CHANNEL)
            assertTrue(DopamService.getDopamUseUrl(), DopamService.getDopamUseUrl().startsWith("https://"))
        } finally {
            System.setProperty("dopam.server.url", server.url)
        }
    }

    @Test
    fun serverListAndTokenFromGetDns() = runBlocking {
        // Each address is derived from server.url: /kcs/configs, /applog and /stream.
        assertEquals("${server.url}/kcs/configs", DopamServerList.kcsServer())
        assertEquals("${server.url}/applog", DopamServerList.logServer())
        assertEquals("${server.url}/stream", DopamServerList.frontier())
        assertNotNull(DopamServerList.ticket)
        assertNotNull(DopamServerList.authorization)
    }
}
