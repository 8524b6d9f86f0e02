/*
 * Keeps a registry of scheduled thread pools. When purging is enabled, one background thread
 * periodically purges cancelled tasks from each pool and drops pools that have shut down. Two
 * system properties, read once in the static initializer, decide whether purging is on and its
 * period in seconds. Both fall back to enabled and 1 second if the property is absent or cannot be
 * read. The purge thread is published through an atomic reference, so only one scheduled pool
 * stays installed.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorPurger {
    public static final AtomicReference<ScheduledExecutorService> PURGE_THREAD = new AtomicReference<>();
    /**
     * Used as a concurrent set: the keys are the pools to purge, and the values are never read
     * here.
     */
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Object> POOLS = new ConcurrentHashMap<>();
    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;

    static {
        boolean booleanValue;
        int intValue;
        try {
            String property = System.getProperty("rx2.purge-enabled");
            if (property != null) {
                // Any value other than exactly "true" disables purging, for example "TRUE" or
                // "yes".
                booleanValue = "true".equals(property);
            } else {
                booleanValue = true;
            }
        } catch (Throwable unused) {
            booleanValue = true;
        }
        PURGE_ENABLED = booleanValue;
        if (booleanValue) {
            try {
                String property2 = System.getProperty("rx2.purge-period-seconds");
                if (property2 != null) {
                    // A non-numeric value makes parseInt throw, and the catch below falls back to
                    // 1.
                    intValue = Integer.parseInt(property2);
                } else {
                    intValue = 1;
                }
            } catch (Throwable unused2) {
                intValue = 1;
            }
        } else {
            intValue = 1;
        }
        PURGE_PERIOD_SECONDS = intValue;
        if (PURGE_ENABLED) {
            // Start one shared purge thread; a pool that loses the race is shut down again.
            retry:
            while (true) {
                AtomicReference<ScheduledExecutorService> atomicReference = PURGE_THREAD;
                ScheduledExecutorService scheduledExecutorService = atomicReference.get();
                if (scheduledExecutorService != null) {
                    break;
                }
                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                do {
                    // Installs the new pool only if the reference is still null. If another thread
                    // won, the do-while exits, the new pool is shut down, and the outer loop then
                    // sees a non-null thread and stops.
                    if (atomicReference.compareAndSet(scheduledExecutorService, newScheduledThreadPool)) {
                        PurgeTask purgeTask = new PurgeTask();
                        int i = PURGE_PERIOD_SECONDS;
                        // The first run comes after one period, then one run every period.
                        newScheduledThreadPool.scheduleAtFixedRate(purgeTask, i, i, TimeUnit.SECONDS);
                        break retry;
                    }
                } while (atomicReference.get() == scheduledExecutorService);
                newScheduledThreadPool.shutdownNow();
            }
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            // Iterates over a snapshot copy of the keys, so shut-down pools can be removed during
            // the loop.
            for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<>(ExecutorPurger.POOLS.keySet())) {
                if (scheduledThreadPoolExecutor.isShutdown()) {
                    ExecutorPurger.POOLS.remove(scheduledThreadPoolExecutor);
                } else {
                    // ThreadPoolExecutor.purge removes cancelled tasks still waiting in the pool's
                    // queue.
                    scheduledThreadPoolExecutor.purge();
                }
            }
        }
    }
}
