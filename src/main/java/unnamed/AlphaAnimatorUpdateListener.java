/*
 * Copies each animation frame's float value onto the owner's end icon view as its alpha, which
 * fades the icon in or out.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorUpdateListener
        implements ValueAnimator.AnimatorUpdateListener{

    // Parent
    public final ClearTextEndIconDelegate owner;

    public AlphaAnimatorUpdateListener(ClearTextEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        // The animator must produce Float values, or this cast fails.
        float alpha = ((Float) animator.getAnimatedValue()).floatValue();
        owner.endIconView.setAlpha(alpha);
    }

}
