// Stand-in for PersistentCookieJar (com.franmontiel, not served): the in-memory cookie set,
// one cookie per name/domain/path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    private val cookies = linkedMapOf<String, Cookie>()

    internal fun key(c: Cookie) = "${c.name}|${c.domain}|${c.path}|${c.secure}|${c.hostOnly}"

    @Synchronized
    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[key(it)] = it }
    }

    @Synchronized
    fun snapshot(): List<Cookie> = cookies.values.toList()

    @Synchronized
    fun remove(c: Cookie) {
        cookies.remove(key(c))
    }
}
