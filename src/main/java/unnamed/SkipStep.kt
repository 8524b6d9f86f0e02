/*
 * Marker type whose instances all compare equal to one another and whose text form shows a null
 * description.
 */
package unnamed

class SkipStep {
    override fun equals(other: Any?): Boolean {
        return other is SkipStep
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "Skip(description=" + null + ")"
    }
}
