/*
 * Holds a header id and text with value equality, so two instances are equal exactly when both
 * fields match.
 */
package unnamed

class CircuitHeaderData(
    val headerId: String,
    val headerText: String
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return if (other is CircuitHeaderData) {
                this.headerId == other.headerId
                            && this.headerText == other.headerText
            } else false
        }
        return true
    }

    override fun hashCode(): Int {
        // Same scheme as a Kotlin data class: hash(id) * 31 + hash(text).
        val i = headerId.hashCode() * 31
        return headerText.hashCode() + i
    }

    override fun toString(): String {
        return "GeofencingCircuitHeaderViewModel(id=" + headerId + ", text=" + headerText + ")"
    }
}
