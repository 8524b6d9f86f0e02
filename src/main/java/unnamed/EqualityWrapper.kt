/*
 * Wraps a CompositionHandle so that two wrappers are equal exactly when their keys are equal, and
 * hashes from the key.
 */
package unnamed

class EqualityWrapper(val key: CompositionHandle) : EquatableKey {

    override fun equals(other: Any?): Boolean {
        if (other is EqualityWrapper) {
            if (key == other.key) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31
    }
}
