/*
 * Measures elapsed time from a ticker and shows it in the largest unit that fits. start marks the
 * stopwatch as running and records the ticker reading. While it is running, toString adds the
 * ticks since start to accumulatedNanos; when it is stopped, toString shows accumulatedNanos
 * alone.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public final TimestampSource2 ticker;
    public boolean running;
    public long startTick;
    public long accumulatedNanos;

    public Stopwatch(TimestampSource2 timestampSource2) {
        if (timestampSource2 == null) {
            NullChecks.parameterIsNull("ticker");
            // A null ticker is rejected here, and throw null raises NullPointerException if
            // parameterIsNull returns.
            throw null;
        }
        this.ticker = timestampSource2;
    }

    public final void start() {
        // A second start while the stopwatch is running goes to Checks2.illegalState and leaves
        // the first start tick unchanged.
        if (!this.running) {
            this.running = true;
            this.startTick = this.ticker.getTimestampMillis();
        } else {
            Checks2.illegalState("This stopwatch is already running.");
        }
    }

    @Override
    public final String toString()
    {
        long elapsed;
        long nanosPerDay = 86400000000000L;
        long nanosPerMilli = 1000000L;
        long nanosPerMicro = 1000L;
        if(this.running) {
            elapsed = (this.ticker.getTimestampMillis() - this.startTick + this.accumulatedNanos);
        }
        else {
            elapsed = this.accumulatedNanos;
        }

        // Picks the largest unit in which the elapsed time is at least one
        TimeUnit unit = elapsed / nanosPerDay <= 0L ? elapsed / 3600000000000L > 0L ? TimeUnit.HOURS : elapsed / 60000000000L <= 0L ? elapsed / 1000000000L <= 0L ? elapsed / nanosPerMilli <= 0L ? elapsed / nanosPerMicro <= 0L ? TimeUnit.NANOSECONDS : TimeUnit.MICROSECONDS : TimeUnit.MILLISECONDS : TimeUnit.SECONDS : TimeUnit.MINUTES : TimeUnit.DAYS;
        // Divides by the length of one chosen unit in nanoseconds: 90,000,000,000 elapsed picks
        // MINUTES because 90e9 / 60e9 is 1, and the value comes out as 1.5.
        double value = ((double)elapsed) / ((double)TimeUnit.NANOSECONDS.convert(1, unit));
        // %.4g keeps four significant digits, so 1.5 prints as 1.500 and zero prints as 0.000 ns,
        // and Locale.ROOT keeps a dot as the decimal separator.
        String formatted = String.format(Locale.ROOT, "%.4g", value);
        switch(unit) {
            case NANOSECONDS: {
                return Strings.concat3(formatted, " ", "ns");
            }
            case MICROSECONDS: {
                return Strings.concat3(formatted, " ", "\u03BCs");
            }
            case MILLISECONDS: {
                return Strings.concat3(formatted, " ", "ms");
            }
            case SECONDS: {
                return Strings.concat3(formatted, " ", "s");
            }
            case MINUTES: {
                return Strings.concat3(formatted, " ", "min");
            }
            case HOURS: {
                return Strings.concat3(formatted, " ", "h");
            }
            case DAYS: {
                return Strings.concat3(formatted, " ", "d");
            }
            default: {
                // Every unit the chain above can pick has its own case, so that chain never leads
                // here.
                Checks2.noWhenBranchMatched();
                return null;
            }
        }

    }
}
