package unnamed;

/**
 * A ResourceDisposable that holds nothing; dispose() releases nothing.
 */
public final class NoOpProvider implements ResourceDisposable {

    /**
     * Holds nothing, so there is nothing to release.
     */
    @Override
    public final void dispose() {
    }
}
