/*
 * Base class for a name paired with an optional array of strings. Equality and hashing use the
 * name plus the array's contents rather than its identity, and two null arrays count as equal.
 * toString returns only the name.
 */
package unnamed

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport

@ExcludeFromCoverageGeneratedReport
abstract class NamedValues(
    val name: String,
    val values: Array<String>?
) {

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is NamedValues && name == other.name && values.contentEquals(other.values)
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + values.contentHashCode()
        return result
    }

    override fun toString(): String {
        return name
    }

}
