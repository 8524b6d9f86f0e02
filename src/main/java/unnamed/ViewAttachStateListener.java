package unnamed;

import android.view.View;

/**
 * Receives window attach and detach callbacks for the View it is registered on.
 */
public final class ViewAttachStateListener implements View.OnAttachStateChangeListener {

    /** Nothing in this tree shows more. */
    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    /** Nothing in this tree shows more. */
    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
