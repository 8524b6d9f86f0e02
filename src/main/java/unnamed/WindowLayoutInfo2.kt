/*
 * Holds a list of display features. Two instances are equal when their classes match and their
 * lists are equal, and toString prints the features separated by commas.
 */
package unnamed

class WindowLayoutInfo2(
    public val displayFeatures: List<Any>,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WindowLayoutInfo2

        return displayFeatures == other.displayFeatures
    }

    public override fun hashCode(): Int = displayFeatures.hashCode()

    public override fun toString(): String = displayFeatures.joinToString(", ", prefix = "WindowLayoutInfo{ DisplayFeatures[", postfix = "] }")
}
