/*
 * Builds Crashlytics process entries for the running processes that share this app's uid, and
 * finds the entry for the current process. getAppProcesses maps each matching
 * RunningAppProcessInfo through an s0.a() builder. getCurrentProcess searches that list by pid
 * and, when nothing matches, builds a fallback entry from its own pid and process name.
 */
package unnamed

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.s0

object ProcessInfoHelper {

  fun getAppProcesses(context: Context): ArrayList<CrashlyticsReport.e.d.a.c> {

    val uid = context.applicationInfo.uid
    val currentProcessName = context.applicationInfo.processName

    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // With no ActivityManager or a null process list, the result is an empty list and no error is
    // raised.
    val processes: List<RunningAppProcessInfo?> = activityManager?.runningAppProcesses ?: emptyList()

    fun RunningAppProcessInfo.isOwnedBy(uid: Int) = this.uid == uid

    val appProcesses = processes.filterNotNull().filter { it.isOwnedBy(uid) }

    return appProcesses.mapTo(ArrayList(appProcesses.size)) {
      val builder = s0.a()

      // A single process with a null name stops the whole mapping with a NullPointerException.
      val processName: String = it.processName ?: throw NullPointerException("Null processName")

      // each setter also marks its bit in the builder's set-flags
      builder.a = processName
      builder.b = it.pid
      builder.e = (builder.e.toInt() or 1).toByte()
      builder.c = it.importance
      builder.e = (builder.e.toInt() or 2).toByte()
      // d is true only for the entry whose name equals the application's own process name.
      builder.d = processName == currentProcessName
      builder.e = (builder.e.toInt() or 4).toByte()

      builder.a()
    }
  }

  fun getCurrentProcess(context: Context): CrashlyticsReport.e.d.a.c {
    val currentPid = Process.myPid()
    return getAppProcesses(context).find { it.b() == currentPid }
      ?: run {
        // Process.myProcessName is used only above TIRAMISU, so API 33 itself takes the
        // Application.getProcessName path, and a null name becomes the empty string.
        val name = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
          Process.myProcessName()
        } else {
          Application.getProcessName() ?: ""
        }
        val builder = s0.a()
        builder.a = name
        builder.b = currentPid
        builder.e = (builder.e.toInt() or 1).toByte()
        // The fallback sets c to 0 and d to false, then sets flag bits 2 and 4 in one step, the
        // same three bits that each mapped entry gets.
        builder.c = 0
        builder.d = false
        builder.e = (builder.e.toInt() or 2 or 4).toByte()

        return@run builder.a()
      }
  }
}
