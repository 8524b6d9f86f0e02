package unnamed

import java.time.Instant

/**
 * Represents a way to select a time, or a time interval.
 */
internal sealed interface TimeSelector {
    /**
     * Range does not check that start lies before end.
     */
    data class TimeRange(val start: Instant, val end: Instant) : TimeSelector

    data class TimePoint(val time: Instant) : TimeSelector
}
