/*
 * Drives a drawable's level from an int ValueAnimator, optionally mirrored against maxLevel.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class LevelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean reverse;
    public final int maxLevel;
    public final AnimatedLevelDrawable drawable;

    public LevelAnimatorListener(boolean z, int i, AnimatedLevelDrawable animatedLevelDrawable) {
        this.reverse = z;
        this.maxLevel = i;
        this.drawable = animatedLevelDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Null check; the animated value must be an Integer, or the cast throws
        // ClassCastException.
        animatedValue.getClass();
        int intValue = ((Integer) animatedValue).intValue();
        if (this.reverse) {
            // Mirrors the value: with maxLevel 10000, an animated 2500 becomes level 7500.
            intValue = this.maxLevel - intValue;
        }
        this.drawable.setLevel(intValue);
    }
}
