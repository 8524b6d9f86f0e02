/*
 * Guava Ticker that reads SystemClock.elapsedRealtimeNanos, which keeps counting during deep
 * sleep.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedClock extends com.google.common.base.Ticker {
    @Override
    public final long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
