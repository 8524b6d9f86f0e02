/*
 * Wraps a single start Instant; equal starts give equal instances.
 */
package unnamed

import java.time.Instant

data class ResolutionAvailability(
    val startDate: Instant
)
