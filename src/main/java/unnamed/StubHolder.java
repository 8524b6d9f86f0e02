/*
 * Generic class that cannot be instantiated, because its constructor always throws
 * NullPointerException.
 */
package unnamed;

public final class StubHolder<D> {
    public StubHolder() {
        throw null;
    }
}
