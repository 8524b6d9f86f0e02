/*
 * Keeps one process-wide wake lock for geofencing work, created on first use from the system power
 * service. Every method is synchronized on the class, so creation, acquire and release never
 * interleave. The lock is reference-counted, so each acquireWakeLock must be balanced by a
 * releaseWakeLock. Each acquire also expires on its own after timeoutMs.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.JvmStatic;

public final class GeofenceWakeLock {
    
    public static final long          timeoutMs;
    public static PowerManager.WakeLock wakeLock;
    public static final TaggedLogger  log;

    static {
        new GeofenceWakeLock();
        // 60000 ms is one minute, the timeout applied to each acquire.
        timeoutMs = 60000L;
        // Touching the writer set initializes the logging framework.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log = new TaggedLogger("GeofencingBackgroundWakeLock");
    }

    @JvmStatic
    public static final synchronized void acquireWakeLock(Context ctx) {
        PowerManager.WakeLock lock = getOrCreateWakeLock(ctx);
        if(lock != null) {
            log.debug("wake lock acquired");
            lock.acquire(timeoutMs);
        }
    }

    @JvmStatic
    public static final synchronized PowerManager.WakeLock getOrCreateWakeLock(Context ctx) {
        if(wakeLock == null) {
            Object service = ctx.getSystemService("power");
            // If the service is missing or of another type, wakeLock stays null, and acquire and
            // release then do nothing.
            if(!(service instanceof PowerManager)) {
                service = null;
            }

            PowerManager powerManager = (PowerManager)service;
            if(powerManager != null) {
                // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the
                // screen may turn off.
                PowerManager.WakeLock newLock = powerManager.newWakeLock(1, "vicare:geofencing");
                wakeLock = newLock;
                if(newLock != null) {
                    newLock.setReferenceCounted(true);
                }
            }
        }

        return wakeLock;
    }

    @JvmStatic
    public static final synchronized void releaseWakeLock(Context ctx) {
        PowerManager.WakeLock lock = getOrCreateWakeLock(ctx);
        if(lock != null) {
            lock.release();
            log.debug("wake lock released");
        }
    }
}
