/*
 * A data class that wraps a Resource of TimeConstraints for value equality.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints

data class TimeConstraintsResult(val result: Resource<TimeConstraints>)
