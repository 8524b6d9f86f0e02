/*
 * Defers one clearcut log write: it captures a logger, an event code and an event when built, then
 * on run passes the code and event to the object that DynamiteClearcutLogger.zza returns for that
 * logger.
 */
package unnamed;

import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

public final class ClearcutLogRunnable implements Runnable {
    public final DynamiteClearcutLogger logger;
    public final int eventCode;
    public final com.google.android.gms.internal.vision.s event;

    public ClearcutLogRunnable(DynamiteClearcutLogger dynamiteClearcutLogger, int eventCode, com.google.android.gms.internal.vision.s event) {
        this.logger = dynamiteClearcutLogger;
        this.eventCode = eventCode;
        this.event = event;
    }

    @Override
    public final void run() {
        DynamiteClearcutLogger.zza(this.logger).zza(this.eventCode, this.event);
    }
}
