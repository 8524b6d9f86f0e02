/*
 * Shares one empty scatter set created with zero capacity and makes new empty mutable scatter sets
 * on demand.
 */
package unnamed;

public final class EmptyStateFactory {
    public static final androidx.collection.MutableScatterSet<Object> EMPTY = new androidx.collection.MutableScatterSet<>(0);

    public static final <E> androidx.collection.MutableScatterSet<E> create() {
        return androidx.collection.ScatterSetKt.mutableScatterSetOf();
    }
}
