/*
 * Holds mutable per-child layout data for a row or column: a weight, a fill flag and an optional
 * cross-axis alignment, compared by value.
 */
package unnamed

internal class RowColumnParentData {

    @JvmField
    var weight: Float = 0f
    @JvmField
    var fill: Boolean = true
    @JvmField
    var crossAxisAlignment: CrossAxisAlignment? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowColumnParentData) return false

        // Weights are compared with compareTo, so 0f and -0f differ and NaN equals NaN, which
        // matches how Float.hashCode treats them.
        if (weight.compareTo(other.weight) != 0) return false
        if (fill != other.fill) return false
        if (crossAxisAlignment != other.crossAxisAlignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)
        return 31 * result
    }

    override fun toString(): String {
        return "RowColumnParentData(weight=$weight, fill=$fill, crossAxisAlignment=$crossAxisAlignment, flowLayoutData=null)"
    }
}
