/*
 * Helpers that describe the app's running processes through ActivityManager and find the current
 * process among them, with a fallback when the system list lacks it.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {
    @JvmStatic
    internal fun Context.getSameUidProcesses(): ArrayList<ProcessDetails> {
        val contextUid = applicationInfo.uid
        val contextPackageName = applicationInfo.processName
        // A missing ActivityManager or a null process list yields an empty list; each kept process
        // is flagged as main when its name equals the application's process name.
        return (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            .orEmpty()
            .toMutableList()
            .filter { it.uid == contextUid }
            .map {
                ProcessDetails(
                    it.pid,
                    it.importance,
                    it.processName,
                    it.processName == contextPackageName
                )
            } as ArrayList<ProcessDetails>
    }

    /**
     * Retrieves the information about current process
     */
    @JvmStatic
    @Suppress("ComplexMethod")
    fun Context.getCurrentProcessInfo(): ProcessDetails {
        val pid = Process.myPid()
        // When the own pid is not listed, a record is built with importance 0 and the main flag
        // false. Its name comes from the platform, then the cache, and finally an empty string.
        return getSameUidProcesses().firstOrNull { it.pid == pid } ?: ProcessDetails(
            pid,
            0,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                Process.myProcessName()
            } else {
                Application.getProcessName() ?: run {
                    if (ProcessNameCache.cachedProcessName == null) {
                        ProcessNameCache.cachedProcessName = Application.getProcessName()
                    }
                    ProcessNameCache.cachedProcessName ?: ""
                }
            },
            false
        )
    }
}
