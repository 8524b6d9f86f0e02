/*
 * Cancels a Compose Recomposer when its view is detached from a window. Attach events do nothing.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;

public final class RecomposerDetachListener implements View.OnAttachStateChangeListener {
    public final Recomposer recomposer;
    public final View view;

    public RecomposerDetachListener(View view, Recomposer recomposer) {
        this.view = view;
        this.recomposer = recomposer;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        // The listener removes itself before cancelling, so later attach and detach cycles of the
        // same view do not cancel again.
        this.view.removeOnAttachStateChangeListener(this);
        this.recomposer.cancel();
    }
}
