/*
 * Immutable value holding a loop directory, a duration and a list of timestamps, with data-class
 * equality and copy.
 */
package unnamed

data class DemoLiveUpdateLoop(
    val loopDirectory: String,
    val loopDuration: Long,
    val timestamps: List<Long>,
)
