/*
 * Slides children horizontally. A child's size is its measured width plus its left margin, and
 * getCount reports a fixed two.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideAnimator extends ViewChildAdapter {
    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final <V extends View> int measureChild(V child, ViewGroup.MarginLayoutParams layoutParams) {
        return child.getMeasuredWidth() + layoutParams.leftMargin;
    }

    @Override
    public final <V extends View> ViewPropertyAnimator animateChild(V child, int offset) {
        // Example: an offset of 120 animates translationX to -120, moving the child 120 pixels to
        // the left.
        return child.animate().translationX(-offset);
    }
}
