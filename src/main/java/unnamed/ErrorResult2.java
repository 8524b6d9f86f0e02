package unnamed;

/**
 * Result holding an error as a {@link Throwable} instance.
 */
public final class ErrorResult2<T> extends IndexedItem<T> {

    public final Throwable error;

    public ErrorResult2(Throwable error) {
        // Every error result passes Integer.MAX_VALUE to IndexedItem.
        super(Integer.MAX_VALUE);

        this.error = error;
    }
}
