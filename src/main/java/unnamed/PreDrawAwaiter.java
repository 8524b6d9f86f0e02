/*
 * Resumes a waiting coroutine once a view has a size. On each pre-draw pass it asks the size
 * source; the first non-null size unregisters the listener and resumes the continuation with that
 * size.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAwaiter implements ViewTreeObserver.OnPreDrawListener {
    public boolean isResumed;

    public final ViewSizeSource<View> sizeSource;
    public final ViewTreeObserver viewTreeObserver;

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public PreDrawAwaiter(ViewSizeSource sizeSource, ViewTreeObserver viewTreeObserver, kotlinx.coroutines.CancellableContinuation continuation) {
        this.sizeSource = sizeSource;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ViewSizeSource<View> source = this.sizeSource;
        Size2 size = source.get();
        if (size != null) {
            source.removeListener(this.viewTreeObserver, this);
            // isResumed stops a second resume if another pre-draw pass arrives before the removal
            // takes effect.
            if (!this.isResumed) {
                this.isResumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // Always true, so no frame is cancelled while waiting.
        return true;
    }
}
