/*
 * Listens for layout changes that move or resize a view, computes the view's visible rectangle in
 * global coordinates and passes it to the receiver.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class VisibleRectListener implements View.OnLayoutChangeListener {
    public final ProfilingResultConsumer rectReceiver;

    public VisibleRectListener(final ProfilingResultConsumer rectReceiver) {
        this.rectReceiver = rectReceiver;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // A layout pass that keeps all four edges where they were is ignored. For example, bounds
        // (0,0,100,50) before and after trigger nothing, so the receiver only hears of real bounds
        // changes.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            view.getClass();
            final Rect rect = new Rect();
            // A new Rect is created on each change, so the receiver gets its own instance every
            // time.
            view.getGlobalVisibleRect(rect);
            this.rectReceiver.updateVisibleRect(rect);
        }
    }
}
