/*
 * Starts the geofencing service in the foreground to deliver a fence listing event, holding a wake
 * lock across the handoff. dispatchFenceEvent acquires the lock first, then packs the event into
 * an intent with a dispatch action and extra. If the start fails it releases the lock itself; on
 * success it leaves the lock held. startServiceSafely turns any exception from the start into a
 * false result after logging the device's power status.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.service.geofencing.service.GeofencingService;
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.JvmStatic;

public final class GeofencingDispatcher {
    public static final TaggedLogger logger;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // Both methods write to this one logger under a fixed tag.
        logger = new TaggedLogger("GeofencingServiceIntents");
    }

    @JvmStatic
    public static final void dispatchFenceEvent(Context context, FenceListingEvent dispatchFenceEvent) {
        // The lock is taken before the start attempt so it is already held when the service
        // receives the intent.
        GeofenceWakeLock.acquireWakeLock(context);
        Intent putExtra = new Intent(context, GeofencingService.class).setAction("geofencingService.ACTION_DISPATCH_FENCE_EVENT").putExtra("geofencingService.EXTRA_DISPATCH_FENCE_EVENT", dispatchFenceEvent);
        if (!GeofencingDispatcher.startServiceSafely(context, putExtra)) {
            GeofenceWakeLock.releaseWakeLock(context);
        }
    }

    public static boolean startServiceSafely(Context context, Intent intent) {
        TaggedLogger logger = GeofencingDispatcher.logger;
        try {
            // Any Exception thrown here is caught and reported as false, so callers never see it.
            context.startForegroundService(intent);
            logger.info("Foreground service started");
            return true;
        } catch (Exception e) {
            Object companion = PowerStatusLogEnhancer.Companion;
            // Log the device's power and usage state to explain why the start was refused
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
            PowerManager powerManager = (PowerManager) context.getSystemService("power");
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            String packageName = context.getPackageName();
            // Builds the status logger from the usage stats, power and activity services plus the
            // package name, then logs once.
            new PowerStatusLogEnhancer(usageStatsManager, powerManager, activityManager, packageName).logPowerStatus();
            logger.error("Failed to start the foreground service", e);
            return false;
        }
    }
}
