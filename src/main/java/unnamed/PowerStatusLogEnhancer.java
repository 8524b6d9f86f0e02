/*
 * Writes a snapshot of the app's power state to a tagged logger: standby bucket, power-save mode,
 * background restriction, battery-optimization exemption and uptime. The constructor only checks
 * for null and stores the system services and package name that logPowerStatus reads each time it
 * runs.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.os.PowerManager;
import android.os.SystemClock;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PowerStatusLogEnhancer {

    public final UsageStatsManager usageStats;
    public final PowerManager powerManager;

    public final ActivityManager activityManager;

    public final String packageName;

    public static final TaggedLogger logger;

    public PowerStatusLogEnhancer(UsageStatsManager usageStats, PowerManager powerManager, ActivityManager activityManager, String str) {
        super();
        // Each getClass call throws NullPointerException for a null argument before any field is
        // set.
        usageStats.getClass();
        powerManager.getClass();

        activityManager.getClass();
        str.getClass();
        this.usageStats = usageStats;
        this.powerManager = powerManager;
        this.activityManager = activityManager;
        this.packageName = str;
    }

    static {

        CopyOnWriteArraySet<LogWriter> arraySet = Logger.writers;
        logger = new TaggedLogger("GeofencingPowerStatusLogEnhancer");
    }

    public final void logPowerStatus() {

        int i = this.usageStats.getAppStandbyBucket();
        // Maps the UsageStatsManager bucket constants 5, 10, 20, 30, 40, 45 and 50 to their names;
        // any other value, such as 25, goes to CompatUtils2.concatInt with the text "Unknown
        // Bucket: ".
        String str = i != 5 ? i != 10 ? i != 20 ? i != 30 ? i != 40 ? i != 45 ? i != 50 ? CompatUtils2.concatInt(i, "Unknown Bucket: ") : "STANDBY_BUCKET_NEVER" : "STANDBY_BUCKET_RESTRICTED" : "STANDBY_BUCKET_RARE" : "STANDBY_BUCKET_FREQUENT" : "STANDBY_BUCKET_WORKING_SET" : "STANDBY_BUCKET_ACTIVE" : "STANDBY_BUCKET_EXEMPTED";

        logger.getClass();
        TaggedLogger.logAsync("standbyBucket", str);
        PowerManager powerManager = this.powerManager;
        String bool = String.valueOf(powerManager.isPowerSaveMode());

        TaggedLogger.logAsync("isDeviceInPowerSaveMode", bool);

        String bool2 = String.valueOf(this.activityManager.isBackgroundRestricted());
        TaggedLogger.logAsync("isBackgroundRestricted", bool2);

        String bool3 = String.valueOf(powerManager.isIgnoringBatteryOptimizations(this.packageName));
        TaggedLogger.logAsync("isIgnoringBatteryOptimizations", bool3);

        // Milliseconds since boot, not counting time the device spent in deep sleep.
        String l = String.valueOf(SystemClock.uptimeMillis());
        TaggedLogger.logAsync("deviceUptime", l);
    }
}
