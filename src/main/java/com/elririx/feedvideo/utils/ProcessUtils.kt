/*
 * Answers process and foreground questions about this app by querying ActivityManager. Each method
 * reads the running process list or task list afresh on every call. A null process list is treated
 * as false.
 */
package com.elririx.feedvideo.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import com.orhanobut.logger.Logger

object ProcessUtils {
    private fun runningAppProcessInfo(ctx: Context) =
        (ctx.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses

    /**
     * The main process is the one whose pid is ours and whose name equals the package name. A
     * secondary process named like "package:suffix" therefore returns false.
     */
    fun isOnMainProcess(ctx: Context) =
        runningAppProcessInfo(ctx)?.any { it.pid == Process.myPid() && ctx.packageName == it.processName } ?: false

    /**
     * True if any running process has exactly the package name, regardless of which process is
     * calling.
     */
    fun isAppAlive(ctx: Context) = runningAppProcessInfo(ctx)?.any { it.processName == ctx.packageName } ?: false

    /**
     * Before Lollipop this reads the top task's package. From Lollipop on it always returns an
     * empty string. Any throwable is logged and also yields an empty string.
     */
    fun topAppPackageNameFromRunningTasks(ctx:Context):String {
        return try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                (ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .getRunningTasks(1)[0].topActivity?.packageName ?: ""
            } else ""
        }catch (e:Throwable){
            Logger.e(e,"无法获取顶层包名")
            ""
        }
    }

    /**
     * 判断当前应用程序处于前台还是后台
     *
     * @param ctx the ctx
     * @return the boolean
     */
    fun isForeground(ctx:Context):Boolean{
        val manager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Below Lollipop the top running task decides.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val runningTaskInfo = manager.getRunningTasks(1)
            Logger.d("foreground package: ${runningTaskInfo[0].topActivity?.packageName}")
            return runningTaskInfo[0].topActivity?.packageName == ctx.packageName
        } else {
            val appProcesses = manager.runningAppProcesses ?: return false
            // Only the first process with foreground importance is compared; on M and above
            // TOP_SLEEPING also counts. If that first match belongs to another package, the result
            // is false.
            val foregroundInfo = appProcesses.find {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return@find it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING
                } else {
                    return@find it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                }
            }
            return foregroundInfo?.processName == ctx.packageName
        }
    }
}
