/*
 * Holds a started flag and a counter as atomics that threads can update without locks. Both
 * constructors start with started false and counter zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrencyState {
    /**
     * Shared factory created once, with the argument 13, when this class is first initialised.
     */
    public static final ConcurrencyFactory DEFAULT = new ConcurrencyFactory(13);
    public final AtomicBoolean started;
    public final AtomicInteger counter;

    public ConcurrencyState() {
        this.started = new AtomicBoolean();
        this.counter = new AtomicInteger();
    }

    public ConcurrencyState(int i) {
        this.started = new AtomicBoolean();
        this.counter = new AtomicInteger();
    }
}
