// Stand-in for PersistentCookieJar (com.franmontiel, not served): persistent cookies kept in
// SharedPreferences, one entry per cookie.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context

import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    private fun key(c: Cookie) = "${if (c.secure) "https" else "http"}://${c.domain}${c.path}|${c.name}"

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (k, v) ->
        val url = k.substringBefore('|').toHttpUrlOrNull() ?: return@mapNotNull null
        Cookie.parse(url, v as? String ?: return@mapNotNull null)
    }

    private fun String.toHttpUrlOrNull() = try {
        toHttpUrl()
    } catch (e: IllegalArgumentException) {
        null
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        // Stores the cookie's header text, where the library stores an encoded serialized cookie;
        // loadAll parses it back with Cookie.parse.
        cookies.forEach { editor.putString(key(it), it.toString()) }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(key(it)) }
        editor.apply()
    }
}
