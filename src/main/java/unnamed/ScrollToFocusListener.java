/*
 * On every animation frame, copies the expandable layout's current drawing bounds into one reused
 * Rect. It then asks for that rectangle to be shown on screen immediately, so scrolling follows
 * the layout as it animates.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class ScrollToFocusListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLayout expandableLayout;
    public final Rect rect;

    public ScrollToFocusListener(ExpandableLayout expandableLayout, Rect rect) {
        this.expandableLayout = expandableLayout;
        this.rect = rect;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        animation.getClass();
        this.expandableLayout.getDrawingRect(this.rect);
        this.expandableLayout.requestRectangleOnScreen(this.rect, true);
    }
}
