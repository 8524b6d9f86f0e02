/*
 * Callbacks for when a capture scope is opened and closed, with a shared implementation that does
 * nothing.
 */
package unnamed;

public interface Listener2 {
    void onOpened(CaptureScope exceptionCaptureScope);

    void onClosed(CaptureScope exceptionCaptureScope);

    public static final class NoOpListener implements Listener2 {
        public static final NoOpListener INSTANCE = new NoOpListener();

        @Override
        public final void onOpened(CaptureScope scope) {
            // Dereferences the scope, so a null argument fails here; onClosed accepts null.
            scope.getClass();
        }

        @Override
        public final void onClosed(CaptureScope scope) {
        }
    }
}
