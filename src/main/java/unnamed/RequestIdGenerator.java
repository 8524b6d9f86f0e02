/*
 * Holds one shared atomic counter seeded from elapsedRealtime milliseconds, truncated to an int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestIdGenerator {

    public static final AtomicInteger idCounter = new AtomicInteger((int) SystemClock.elapsedRealtime());
}
