package com.elririx.lib.foundation

/**
 * The distribution channel; set once by initChannel during pre-init.
 */
object Channel {
    // Channels with this prefix are debug builds and use the Dopam debug server
    private const val DEBUG_CHANNEL_PREFIX = "dev"
    internal const val DEFAULT_CHANNEL = "official"

    /**
     * Renamed so the getter does not clash with the explicit getValue() on the JVM.
     */
    @get:JvmName("value")
    var value: String = DEFAULT_CHANNEL
        internal set

    fun getValue(): String = value

    /**
     * Any channel not starting with "dev" counts as release, DEFAULT_CHANNEL included.
     */
    fun isRel(channel: String): Boolean = !channel.startsWith(DEBUG_CHANNEL_PREFIX)
}
