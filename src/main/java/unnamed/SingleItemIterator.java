package unnamed;

/** Iterates over a single item. */
public final class SingleItemIterator extends ReadOnlyIterator {

    /** Whether the item was consumed. */
    public boolean consumed;

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        // The first call returns the single item, which is always null here.
        if (!consumed) {
            consumed = true;
            return null;
        }
        // Every call after the first ends up in throwNoSuchElement.
        MiscAdapter.throwNoSuchElement();
        return null;
    }
}
