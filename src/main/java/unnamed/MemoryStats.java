/*
 * Captures a snapshot of system memory from ActivityManager, plus a handle to the process Runtime,
 * at construction. memoryInfo is filled once and never refreshed afterwards.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryStats {

    public final ActivityManager.MemoryInfo memoryInfo;

    public final Runtime runtime;

    public final ActivityManager activityManager;

    static {
        // Loading this class first obtains the PerfLogger instance.
        PerfLogger.getInstance();
    }

    public MemoryStats(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        // "activity" is the ActivityManager service name. getMemoryInfo fills the MemoryInfo
        // object in place, so that object must exist before the call.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }
}
