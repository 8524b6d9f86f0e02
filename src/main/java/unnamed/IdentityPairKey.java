/*
 * Key that is equal only for the very same object and the same order, ignoring the object's own
 * equals and hashCode.
 */
package unnamed;

public final class IdentityPairKey {
    public final Object key;
    public final int order;

    public IdentityPairKey(Object obj, int order) {
        this.key = obj;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IdentityPairKey)) {
            return false;
        }
        IdentityPairKey obj = (IdentityPairKey) other;
        return this.key == obj.key && this.order == obj.order;
    }

    @Override
    public int hashCode() {
        // Example: identity hash 2 and order 3 give 2 * 65535 + 3 = 131073; larger products wrap
        // around int.
        return (System.identityHashCode(this.key) * 65535) + this.order;
    }
}
