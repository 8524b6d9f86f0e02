/*
 * Nanosecond clock built from time since boot, so it has only millisecond precision.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock2 extends NanoClock {
    @Override
    public final long nanoTime() {
        return SystemClock.elapsedRealtime() * 1000000;
    }
}
