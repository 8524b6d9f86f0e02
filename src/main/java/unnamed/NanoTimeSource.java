package unnamed;

/**
 * A source of a monotonic time in nanoseconds; each subclass says which clock it reads
 * (ElapsedRealtimeClock: time since boot, deep sleep included).
 */
public abstract class NanoTimeSource {
    public abstract long nanoTime();
}
