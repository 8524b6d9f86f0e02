package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Removes a ViewDrawListener from its view on the next global layout, and then itself, so the draw
 * listener is not removed from inside its own onDraw.
 */
public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewDrawListener listener;
    public final View view;

    public DrawListenerRemover(ViewDrawListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver observer = this.view.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
        observer.removeOnDrawListener(this.listener);
    }
}
