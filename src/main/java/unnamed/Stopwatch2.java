/*
 * Measures time since start with a nanosecond clock and renders it as text, in the largest fitting
 * unit and with four significant digits. Once started it keeps running; before start, toString
 * reports zero nanoseconds.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch2 {
    public final NanoClock clock = NanoClock.SYSTEM;
    public long startNanos;
    public boolean running;

    /**
     * Maps a unit to its short symbol. All seven TimeUnit constants are covered, so the default
     * branch is not reached.
     */
    private static String abbreviate(TimeUnit timeUnit) {
        switch (timeUnit) {
            case NANOSECONDS:
                return "ns";
            case MICROSECONDS:
                return "\u03bcs";
            case MILLISECONDS:
                return "ms";
            case SECONDS:
                return "s";
            case MINUTES:
                return "min";
            case HOURS:
                return "h";
            case DAYS:
                return "d";
            default:
                CrashlyticsBuildIdParser.unreachable();
                return null;
        }
    }

    public final void start() {
        // A second start while running is true is refused through checkState.
        ComposeSpacer.checkState("This stopwatch is already running.", !this.running);
        this.running = true;
        this.startNanos = this.clock.read();
    }

    @Override
    public final String toString() {
        // Before start, elapsed is 0, which falls through to NANOSECONDS.
        long elapsed = this.running ? this.clock.read() - this.startNanos : 0L;
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        // Pick the largest unit in which the elapsed time is at least one.
        TimeUnit displayUnit = timeUnit;
        // For example, 1,500,000 ns divides to zero days, hours, minutes and seconds but to one
        // millisecond, so MILLISECONDS is chosen.
        if (elapsed / 86400000000000L > 0) {
            displayUnit = TimeUnit.DAYS;
        } else if (elapsed / 3600000000000L > 0) {
            displayUnit = TimeUnit.HOURS;
        } else if (elapsed / 60000000000L > 0) {
            displayUnit = TimeUnit.MINUTES;
        } else if (elapsed / 1000000000 > 0) {
            displayUnit = TimeUnit.SECONDS;
        } else if (elapsed / 1000000 > 0) {
            displayUnit = TimeUnit.MILLISECONDS;
        } else if (elapsed / 1000 > 0) {
            displayUnit = TimeUnit.MICROSECONDS;
        }
        // convert gives the nanoseconds per display unit, such as 1,000,000 for milliseconds. So
        // 1,500,000 ns formats as 1.500 and the result becomes "1.500 ms".
        String value = String.format(Locale.ROOT, "%.4g", Double.valueOf((double) elapsed / timeUnit.convert(1L, displayUnit)));
        String abbreviation = abbreviate(displayUnit);
        if (abbreviation == null) {
            return null;
        }
        return value + " " + abbreviation;
    }
}
