/*
 * Moves a side sheet's top margin on each animation frame, then asks the content view to lay out
 * again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View content;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final SideSheetBehavior sheet;

    public SideSheetAnimationListener(SideSheetBehavior sideSheet, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.sheet = sideSheet;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.content = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The margin comes from AnimationHelpers.lerpInt, given the start margin, the animated
        // fraction and 0. requestLayout is needed because changing layout params alone does not
        // lay the view out again.
        SideSheetAnimationListener.this.sheet.c.setTopMargin(this.params, AnimationHelpers.lerpInt(this.startMargin, valueAnimator.getAnimatedFraction(), 0));
        this.content.requestLayout();
    }
}
