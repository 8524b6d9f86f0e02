/*
 * After a global layout pass, detaches the stored ViewDrawListener from the view's current
 * ViewTreeObserver; this runs on each layout pass the listener is registered for.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ViewDrawListener listener;

    public GlobalLayoutRemover(ViewDrawListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnDrawListener(this.listener);
    }
}
