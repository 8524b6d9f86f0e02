/*
 * One-shot pre-draw hook: on the first pre-draw of the view's tree it removes itself and posts two
 * callbacks to the main-thread handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AtomicReference<View> viewRef;
    public final DeferredAction10 onReady;
    public final TaskRunnable6 onDrawn;
    public final Handler handler;

    public ViewPreDrawListener(View view, DeferredAction10 onReady, TaskRunnable6 onDrawn) {
        handler = new Handler(Looper.getMainLooper());
        viewRef = new AtomicReference<>(view);
        this.onReady = onReady;
        this.onDrawn = onDrawn;
    }

    @Override
    public boolean onPreDraw() {
        // getAndSet lets the work run at most once, even if pre-draw fires again before the
        // removal takes effect, and it also drops the view reference.
        View view = viewRef.getAndSet(null);
        if (view == null) return true;

        view.getViewTreeObserver().removeOnPreDrawListener(this);
        handler.post(onReady);
        // onDrawn is posted at the front of the queue, so it runs before onReady even though
        // onReady was posted first.
        handler.postAtFrontOfQueue(onDrawn);

        // Returning true lets the current frame go ahead and draw.
        return true;
    }
}
