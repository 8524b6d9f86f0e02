/*
 * Runs a callback once, after the view's first draw: the first onDraw takes the view out of
 * viewRef, registers a DrawListenerRemover on its global layout, and posts the callback at the
 * front of the main-thread queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DeferredAction7 callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> viewRef;

    public ViewDrawListener(View view, DeferredAction7 callback) {
        this.viewRef = new AtomicReference<>(view);
        this.callback = callback;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        AtomicReference<View> atomicReference = this.viewRef;
        // getAndSet(null) lets only the first call through, even if onDraw fires again before the
        // listener is removed.
        View andSet = atomicReference.getAndSet(null);
        if (andSet == null) {
            return;
        }
        andSet.getViewTreeObserver().addOnGlobalLayoutListener(new DrawListenerRemover(this, andSet));
        this.handler.postAtFrontOfQueue(this.callback);
    }
}
