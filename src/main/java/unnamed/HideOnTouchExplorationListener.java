/*
 * Calls the behaviour's x(view) when touch exploration switches on, but only while the behaviour's
 * f is true and its x field equals 1.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

// Accessibility listener that reacts to touch exploration state changes
public final class HideOnTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final HideViewOnScrollBehavior this$0;
    public final View $view;

    public HideOnTouchExplorationListener(HideViewOnScrollBehavior hideViewOnScrollBehavior, View view) {
        this.this$0 = hideViewOnScrollBehavior;
        this.$view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Nothing happens in any of these cases: f is false, exploration turned off, or x is not
        // 1.
        if (!this.this$0.f || !z || this.this$0.x != 1) {
            return;
        }

        this.this$0.x(this.$view);
    }
}
