/*
 * Wraps a string so that equality, hash code and text form all come from that string alone.
 */
package unnamed

class StringValue(val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringValue) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
