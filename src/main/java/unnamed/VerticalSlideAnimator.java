/*
 * Measures and moves one child along the vertical axis: its extent is the measured height plus
 * bottom margin, and animateChild starts a Y translation to the given offset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class VerticalSlideAnimator extends ViewChildAdapter {
    @Override
    public final <V extends View> int measureChild(V view, ViewGroup.MarginLayoutParams margins) {
        return view.getMeasuredHeight() + margins.bottomMargin;
    }

    @Override
    public final <V extends View> ViewPropertyAnimator animateChild(V view, int align) {
        return view.animate().translationY(align);
    }

    @Override
    public final int getCount() {
        return 1;
    }
}
