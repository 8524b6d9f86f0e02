/*
 * Holds a legend label resource id and an optional read-at text, with value equality over both
 * fields.
 */
package unnamed

class HistoryLegendViewData(
    val labelRes: Int,
    val valueReadAt: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryLegendViewData) return false

        if (labelRes != other.labelRes) return false
        if (valueReadAt != other.valueReadAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = labelRes
        // Multiplying by 31 mixes both fields into the hash; a null valueReadAt contributes 0.
        result = 31 * result + (valueReadAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HistoryLegendViewData(labelRes=$labelRes, valueReadAt=$valueReadAt)"
    }
}
