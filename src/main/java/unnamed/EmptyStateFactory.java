package unnamed;

public final class EmptyStateFactory {
    /**
     * EMPTY is one shared instance, while create() returns a new set on every call.
     */
    public static final ObjectScatterSet<Object> EMPTY = new ObjectScatterSet<>(0);

    public static final <E> ObjectScatterSet<E> create() {
        return new ObjectScatterSet<>(null);
    }
}
