/*
 * Child strategy that measures a view as its measured width plus its right margin. It animates the
 * view horizontally with translationX to the given offset. getCount always returns 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class ViewTranslationStrategy extends ViewChildAdapter {
    @Override
    public final <V extends View> int measureChild(V view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final <V extends View> ViewPropertyAnimator animateChild(V view, int i) {
        return view.animate().translationX((float) i);
    }
}
