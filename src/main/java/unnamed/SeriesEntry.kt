/*
 * Holds one series value with its id and tag; equality and hashing use all three fields.
 */
package unnamed

class SeriesEntry(
    val tag: Any?,
    val id: Long,
    val value: Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeriesEntry) return false
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the Float hashCode used below.
        if (java.lang.Float.compare(value, other.value) != 0) return false
        if (id != other.id) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        val result = (value.hashCode() * 31 + id.hashCode()) * 31
        return result + (tag?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SeriesEntry(value=$value, id=$id, tag=$tag)"
    }
}
