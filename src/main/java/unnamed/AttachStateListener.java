/*
 * Ties an image request's lifetime to a view's window attachment. Detaching disposes the request
 * held in `listenerState`, and attaching marks the listener attached and enqueues the request
 * again. Both callbacks do nothing while `listenerState` is null.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public ImageRequestDisposable listenerState;
    public boolean attached;
    public RequestBinding binding;
    public CachedValueHolder attachHandler;

    // Re-enqueues the current request once the view is attached again.
    @Override
    public final void onViewAttachedToWindow(View view) {
        ImageRequestDisposable state = this.listenerState;
        if (state == null) {
            return;
        }
        this.attached = true;
        state.imageLoader.enqueue(state.lifecycleObserver);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ImageRequestDisposable state = this.listenerState;
        if (state != null) {
            state.disposeRequest();
        }
    }
}
