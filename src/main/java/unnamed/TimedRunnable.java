/*
 * Base for runnables carrying a repeat flag and an interval in milliseconds; the no-argument
 * constructor sets false and 0.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public boolean repeating;
    public long intervalMillis;

    public TimedRunnable() {
        this(false, 0L);
    }

    public TimedRunnable(boolean repeating, long intervalMillis) {
        this.intervalMillis = intervalMillis;
        this.repeating = repeating;
    }
}
