/*
 * Holds one static AtomicLong counter, starting at zero, that all callers share.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public static final AtomicLong idCounter;

    static {
        idCounter = new AtomicLong();
    }
}
