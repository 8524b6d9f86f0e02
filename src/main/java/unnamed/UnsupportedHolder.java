/*
 * Construction and toString both throw NullPointerException at once.
 */
package unnamed;

public final class UnsupportedHolder<D> {
    public UnsupportedHolder() {
        throw null;
    }

    @Override // java.lang.Object
    public final String toString() {
        throw null;
    }
}
