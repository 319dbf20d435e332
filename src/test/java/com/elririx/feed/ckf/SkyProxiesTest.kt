/*
 * Runs KNewFeedsLpActivity and SkyRewardActivity through a full lifecycle, including back on the
 * reward activity, and registers FileProvider under its authority. The test passes when none of
 * these throw and both query and getType return null for any uri.
 */
package com.elririx.feed.ckf

import android.net.Uri
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner

/** The manifest's ad-SDK proxies run over the mobpack stand-in, which loads no remote SDK. */
@RunWith(AppTestRunner::class)
class SkyProxiesTest {
    @Test
    fun manifestProxiesStartAndForwardWithoutTheRemoteSdk() {
        Robolectric.buildActivity(KNewFeedsLpActivity::class.java).setup().pause().stop().destroy()
        Robolectric.buildActivity(SkyRewardActivity::class.java).setup().also { it.get().onBackPressed() }
            .pause().stop().destroy()
        // The authority given here must match the one in the parsed uri below, or the provider is
        // not reached.
        val provider = Robolectric.setupContentProvider(FileProvider::class.java, "com.elririx.feedvideo.bd.provider")
        val uri = Uri.parse("content://com.elririx.feedvideo.bd.provider/x")
        assertNull(provider.query(uri, null, null, null, null))
        assertNull(provider.getType(uri))
    }
}
