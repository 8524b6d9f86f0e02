/*
 * Wraps an ArrayEntryMap and hands equality and text form to it. The hash is the bitwise
 * complement of the map's hash. EMPTY wraps a new empty map built once at class load, next to a
 * shared ordering constant.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CachedValue {
    public static final ValueOrdering DEFAULT_INSTANCE;
    public static final CachedValue EMPTY;
    public final ArrayEntryMap delegate;

    static {
        DEFAULT_INSTANCE = ValueOrdering.COMPARATOR;
        List list = Collections.EMPTY_LIST;
        ArrayEntryMap entryMap = new ArrayEntryMap();
        EMPTY = new CachedValue(entryMap);
    }

    public CachedValue(ArrayEntryMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another CachedValue can be equal. A bare ArrayEntryMap with the same contents is
        // not, even though toString output matches.
        return (o instanceof CachedValue) && ((CachedValue) o).delegate.equals(this.delegate);
    }

    @Override
    public final int hashCode() {
        // Complementing keeps the hash consistent with equals (equal delegates give equal results)
        // while differing from the delegate's own hash.
        return ~this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
