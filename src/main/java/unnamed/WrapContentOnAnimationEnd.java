/*
 * When an animation ends, sets the ExpandableLayout's height back to wrap content, so it sizes to
 * its children instead of keeping the last animated height.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

public final class WrapContentOnAnimationEnd extends AnimatorListenerAdapter {
    public final ExpandableLayout view;

    public WrapContentOnAnimationEnd(ExpandableLayout view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animator.getClass();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; calling setLayoutParams afterwards applies
        // the change and requests a new layout.
        layoutParams.height = -2;
        this.view.setLayoutParams(layoutParams);
    }
}
