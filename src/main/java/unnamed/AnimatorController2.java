/*
 * Abstract base that declares start, pause, resume, cancel, reset and addListener for subclasses,
 * and keeps a list of animator entries plus an optional listener.
 */
package unnamed;

import android.animation.Animator;

import java.util.ArrayList;

public abstract class AnimatorController2<T extends Animator> {
    public final ArrayList animators = new ArrayList();
    public ControllerListener listener;

    public abstract void addListener(AnimatorCallback animatorCallback);

    public abstract void cancel();

    public abstract void pause();

    public abstract void reset();

    public abstract void resume();

    public abstract void start();

    /**
     * Fills animators with count fresh DrawConfig entries; a zero or negative count leaves it
     * empty.
     */
    public AnimatorController2(int count) {
        for (int i = 0; i < count; i++) {
            this.animators.add(new IndicatorDrawable.DrawConfig());
        }
    }
}
