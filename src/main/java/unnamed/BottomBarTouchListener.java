package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomBarTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final HideBottomViewOnScrollBehavior behavior;
    public final View child;

    public BottomBarTouchListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior, View view) {
        this.behavior = hideBottomViewOnScrollBehavior;
        this.child = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Reacts only when touch exploration turns on while the bar is scrolled down; turning it off
        // changes nothing.
        if (z && this.behavior.isScrolledDown()) {
            this.behavior.slideUp(this.child);
        }
    }
}
