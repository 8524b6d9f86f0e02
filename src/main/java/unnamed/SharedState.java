/*
 * Static holder of a shared AtomicInteger id counter, a volatile FlagsContext instance and a lock
 * object for code that coordinates on them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {
    public static final AtomicInteger idCounter;
    public static volatile FlagsContext sharedInstance;
    public static final Object lock = new Object();

    static {
        new AtomicReference<>();
        idCounter = new AtomicInteger();
    }
}
