/*
 * Returns whatever was last written to its volatile field, which stays null until something stores
 * a value.
 */
package unnamed;

public final class CachedValueHolder implements ValueProvider {
    public volatile MutableSuspendableValue cachedValue;

    @Override
    public final SuspendableValue<RequestHolder> getValue() {
        return this.cachedValue;
    }
}
