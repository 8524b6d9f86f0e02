/*
 * Time source that reads SystemClock.elapsedRealtimeNanos, which keeps counting while the device
 * sleeps.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends NanoTimeSource {
    @Override
    public final long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
