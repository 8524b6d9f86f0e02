/*
 * Presenter that forwards resume and pause to the model's onResume3 and onPause2, and has no
 * title, returning null.
 */
package unnamed;

public final class PresenterImpl extends ScreenPresenterBase3<ScreenLifecycle2> implements LifecycleListener2 {

    /* Constructor */
    public PresenterImpl(final StringLocatorReceiver view, final ScreenCallbacks6 callbacks) {
        super(view, callbacks);
    }

    @Override
    public final void resume() {
        this.model.onResume3();
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void pause() {
        this.model.onPause2();
    }
}
