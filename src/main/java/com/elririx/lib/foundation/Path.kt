/*
 * Finds app file locations and reads or writes small files there. The external data path is
 * recomputed on each access from Foundation.context, so it needs preInit, and it falls back to
 * internal storage when no external directory is returned. The read helpers return null with a
 * logged warning for a missing file or any read error, while the save helper lets write errors
 * propagate.
 */
package com.elririx.lib.foundation

import android.content.Context
import android.os.Environment

import com.orhanobut.logger.Logger

import java.io.File

/**
 * Files of the app: its external data dir (falls back to the internal files dir), external storage
 * and assets.
 */
object Path {
    val externalDataPath: File
        get() = Foundation.context.getExternalFilesDir(null) ?: Foundation.context.filesDir

    fun saveFileOnExternalDataPath(name: String, bytes: ByteArray) {
        File(externalDataPath, name).writeBytes(bytes)
    }

    fun readTextOnExternalDataPath(name: String): String? = readText(File(externalDataPath, name))

    @Suppress("DEPRECATION")
    fun readTextOnExternalStorageDirectory(name: String): String? =
        readText(File(Environment.getExternalStorageDirectory(), name))

    fun readTextOnAsset(ctx: Context, name: String): String? {
        return try {
            ctx.assets.open(name).use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Throwable) {
            Logger.t("lib_foundation").w("asset $name: ${e.message}")
            null
        }
    }

    fun isDirExistsOnExternalDataPath(dir: String): Boolean = File(externalDataPath, dir).isDirectory

    private fun readText(file: File): String? {
        return try {
            // isFile makes a missing path or a directory return null without an exception.
            if (file.isFile) file.readText() else null
        } catch (e: Throwable) {
            Logger.t("lib_foundation").w("read ${file.path}: ${e.message}")
            null
        }
    }
}
