/*
 * Finds the current process among ActivityManager's running app processes by pid: one function
 * returns its name, or "unknown process" if none matches, the other reports whether that process
 * name equals the package name, i.e. the main process.
 */
package com.elririx.lib.foundation.utils

import android.app.ActivityManager
import android.content.Context

object ProcessUtils {
    fun currentProcessName(ctx: Context): String {
        val pid = android.os.Process.myPid()
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.firstOrNull {
            it.pid == pid
        }?.processName ?: "unknown process"
    }

    fun isOnMainProcess(ctx: Context): Boolean {
        val myPid = android.os.Process.myPid()
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.any {
            it.pid == myPid && ctx.packageName == it.processName
        } ?: false
    }
}
