/*
 * Immutable value with value equality for a progress position, its float range and a step count.
 * Construction rejects a NaN current, and ZERO is a shared instance with every field at zero.
 */
package unnamed

class ProgressBarRangeInfo(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int
) {
    init {
        // A NaN current would break equality, since NaN never equals itself. The error is raised
        // through ErrorReporter, and a NullPointerException follows if that call returns.
        if (current.isNaN()) {
            ErrorReporter.illegalArgument("current must not be NaN")
            throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false
        return current == other.current && range == other.range && steps == other.steps
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals using factor 31, so equal instances produce
        // equal hashes.
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        return 31 * result + steps
    }

    override fun toString(): String =
        "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"

    companion object {
        @JvmField
        val ZERO = ProgressBarRangeInfo(0f, 0f..0f, 0)
    }
}
