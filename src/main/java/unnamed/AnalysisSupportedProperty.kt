/*
 * Immutable value holding a property name and its start instant.
 */
package unnamed

import java.time.Instant

data class AnalysisSupportedProperty(
    val property: String,
    val startDate: Instant
)
