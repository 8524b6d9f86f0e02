/*
 * Keeps a presenter's list of running animators and a separate animator map in step with an
 * animator's life. Each start adds the animator to the presenter's list, and each end removes it
 * from both the map and that list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {

    public final ViewTransition presenter;
    public final ArrayMapCompat animators;

    public AnimatorCleanupListener(ViewTransition pres, ArrayMapCompat animators) {
        super();
        this.presenter = pres;
        this.animators = animators;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animators.remove(animation);
        this.presenter.runningAnimators.remove(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.presenter.runningAnimators.add(animation);
    }
}
