/*
 * Wraps a drawable so that its level, driven by animateLevel, sets both how large it is drawn,
 * anchored to the start edge, and how opaque it is. Each animateLevel call builds a fresh
 * ValueAnimator and hands every frame to a LevelAnimatorListener together with the direction and
 * the level read at the start. onLevelChange then turns each new level into an alpha value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;

public final class AnimatedLevelDrawable extends ScaleDrawable {
    public final int duration;

    /**
     * Holds the latest animator so that the next call can cancel it.
     */
    public ValueAnimator animator;

    public AnimatedLevelDrawable(Drawable drawable, int duration) {
        // Scale factors of 1 let width and height shrink fully with the level: at level 2500 both
        // are drawn at a quarter of the bounds.
        super(drawable, Gravity.START, 1f, 1f);
        this.duration = duration;
    }

    public final void animateLevel(boolean forward) {
        // Forward runs from 1 up to the current level, backward from the current level up to 10000
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }

        final int level = getLevel();
        final int from = forward ? 1 : level;
        final int to = forward ? level : 10000;
        animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new LevelAnimatorListener(forward, level, this));
        animator.start();
    }

    @Override
    public final boolean onLevelChange(int level) {
        // Levels run from 0 to 10000, so alpha grows linearly: level 5000 gives 0.5 × 255 = 127.5,
        // truncated to 127, and level 10000 gives 255.
        final double progress = ((double) level) / 10000.0;
        setAlpha((int)(progress * 255));
        return super.onLevelChange(level);
    }
}
