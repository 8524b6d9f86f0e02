/*
 * Abstract hooks for a view container: the child count, measuring a child with its margin params,
 * and animating a child given a top value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class ViewChildAdapter {
    public abstract int getCount();

    public abstract <V extends View> int measureChild(V view, ViewGroup.MarginLayoutParams lp);

    public abstract <V extends View> ViewPropertyAnimator animateChild(V view, int top);
}
