/*
 * Picks the fragment to show for a Baidu news channel type, making sure a persistent outer id
 * exists first. Each factory call runs initOuterId, which keeps the id already in memory, else
 * loads it from DataStore, else generates and saves a new one, so the id stays the same across
 * launches. The two factories differ only in which fragment classes they build and in how types
 * other than the two CPU types fall through to BaiDuNovelSDKUtils.
 */
package com.elririx.baidu

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elririx.baidu.fragment.BaiDuCpuAdFragment
import com.elririx.baidu.fragment.BaiDuNativeCpuAdFragment
import com.elririx.baidu.fragment.KeepInMemoryBaiDuCpuAdFragment
import com.elririx.baidu.fragment.KeepInMemoryBaiDuNativeCpuAdFragment
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.view.datastore.DataStoreUtils
import com.elririx.view.ui.fragment.basefragment.KnewBaseFragment
import java.util.UUID

object BaiDuSDKUtils {
    /**
     * Sentinel value: while outerId still equals it, initOuterId treats the id as not yet
     * resolved.
     */
    private val fakeOuterId: String = "0123456789012345"
    private val PREFS_KEY_OUTER_ID = stringPreferencesKey("outerId")
    private val dataStore: DataStore<Preferences> get() = Foundation.dataStore
    /**
     * Publicly writable; assigning any other value before the first factory call makes initOuterId
     * skip DataStore entirely.
     */
    var outerId: String = fakeOuterId

    private fun initOuterId() {
        if (outerId != fakeOuterId) {
            return
        }

        // The empty default stands for "nothing stored yet", so only a non-empty saved id is
        // reused.
        val spOuterId = DataStoreUtils.read(PREFS_KEY_OUTER_ID, "")
        if (spOuterId.isNotEmpty()) {
            outerId = spOuterId
            return
        }

        // A UUID without dashes has 32 hex characters; keeping the first 16 gives an id the same
        // length as the sentinel.
        outerId = UUID.randomUUID().toString()
                .replace("-", "")
                .substring(0, 16)
        DataStoreUtils.save(PREFS_KEY_OUTER_ID, outerId)
    }

    fun createFragmentForViewPager(type: NewsChannelModel.Type, realIndex: Int): KnewBaseFragment? {
        initOuterId()
        if (type == NewsChannelModel.Type.BAIDU_SDK_CPU) {
            return BaiDuCpuAdFragment.create(realIndex)
        }
        if (type == NewsChannelModel.Type.BAIDU_SDK_NATIVE_CPU) {
            return BaiDuNativeCpuAdFragment.create(realIndex)
        }
        if (type == NewsChannelModel.Type.BAIDU_SDK_NOVEL) {
            return BaiDuNovelSDKUtils.createFragmentForViewPager(type, realIndex)
        }

        return null
    }

    fun createFragmentForViewPagerKeepInMemory(type: NewsChannelModel.Type, realIndex: Int): KnewBaseFragment? {
        initOuterId()
        if (type == NewsChannelModel.Type.BAIDU_SDK_CPU) {
            return KeepInMemoryBaiDuCpuAdFragment.create(realIndex)
        }
        if (type == NewsChannelModel.Type.BAIDU_SDK_NATIVE_CPU) {
            return KeepInMemoryBaiDuNativeCpuAdFragment.create(realIndex)
        }

        // Unlike createFragmentForViewPager, every non-CPU type falls through here, and the novel
        // helper returns null for all of them.
        return BaiDuNovelSDKUtils.createFragmentForViewPagerKeepInMemory(type, realIndex)
    }
}
