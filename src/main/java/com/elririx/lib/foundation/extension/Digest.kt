package com.elririx.lib.foundation.extension

import java.security.MessageDigest

/**
 * Two digits per byte keep leading zeros, and a byte formats unsigned, so -1 becomes "ff".
 */
private fun ByteArray.hex(): String = joinToString("") { "%02x".format(it) }

/** Lowercase hex MD5 of the bytes. */
val ByteArray.md5: String
    get() = MessageDigest.getInstance("MD5").digest(this).hex()

/** Lowercase hex MD5 of the UTF-8 bytes. */
val String.md5: String
    get() = toByteArray(Charsets.UTF_8).md5

/** Lowercase hex SHA-1 of the UTF-8 bytes. */
fun String.getSha1(): String = MessageDigest.getInstance("SHA-1").digest(toByteArray(Charsets.UTF_8)).hex()
