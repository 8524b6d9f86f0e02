/*
 * Attach-state listener that acts only on detach. If the behavior holds a touch-exploration
 * listener in e and d is set, the listener is removed from d and e is cleared.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollDetachListener implements View.OnAttachStateChangeListener {
    public final HideViewOnScrollBehavior behavior;

    public HideOnScrollDetachListener(HideViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        HideViewOnScrollBehavior hideViewOnScrollBehavior = this.behavior;
        HideOnTouchExplorationListener hideOnTouchExplorationListener = hideViewOnScrollBehavior.e;
        // If either is null nothing is removed, and e keeps its value.
        if (hideOnTouchExplorationListener != null && hideViewOnScrollBehavior.d != null) {
            hideViewOnScrollBehavior.d.removeTouchExplorationStateChangeListener(hideOnTouchExplorationListener);
            // Clearing e makes a later detach do nothing.
            hideViewOnScrollBehavior.e = null;
        }
    }
}
