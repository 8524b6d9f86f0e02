/*
 * Abstract timing source that reports a start time, elapsed time and duration.
 */
package unnamed;

public abstract class Clock {
    public abstract long getStartTime();

    public abstract long getElapsedTime();

    public abstract long getDuration();
}
