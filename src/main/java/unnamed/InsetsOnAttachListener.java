/*
 * Requests a new insets pass the first time a view is attached to a window, then unregisters
 * itself.
 */
package unnamed;

import android.view.View;

public final class InsetsOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(final View view) {
        // Removing first makes it fire only once per registration.
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
