/*
 * Provides one shared Releasable2 whose dispose does nothing, for use where a disposable is
 * required.
 */
package unnamed;

public final class NoOpListener implements Releasable2 {

    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void dispose() {
    }
}
