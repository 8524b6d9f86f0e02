/*
 * Value object for the set of updated keys; equality, hashing and the text form all come from that
 * set.
 */
package unnamed;

import java.util.HashSet;

public final class ConfigUpdate {
    /**
     * The constructor stores the caller's set reference, so later changes to that set show through
     * here.
     */
    public final HashSet updatedKeys;

    public ConfigUpdate(HashSet hashSet) {
        this.updatedKeys = hashSet;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ConfigUpdate) {
            return this.updatedKeys.equals(((ConfigUpdate) object).updatedKeys);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal key sets give equal hashes, as equals requires; an empty HashSet hashes to 0, so
        // the result here would be 1000003.
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ConfigUpdate{updatedKeys=" + String.valueOf(this.updatedKeys) + "}";
    }
}
