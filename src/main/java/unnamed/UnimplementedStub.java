/*
 * Implements SizedSource with capacity, count and isEmpty, each of which ends by throwing a
 * NullPointerException instead of returning a result.
 */
package unnamed;

public final class UnimplementedStub implements SizedSource {
    @Override
    public final int capacity() {
        throw null;
    }

    @Override
    public final int count() {
        throw null;
    }

    @Override
    public final boolean isEmpty() {
        throw null;
    }
}
