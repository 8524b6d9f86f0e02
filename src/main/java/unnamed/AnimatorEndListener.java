/*
 * Animator end callback whose behaviour depends on kind: 0 hides the target View, and any other
 * value treats the target as a LoopingAnimation, resets it and starts its animator again, so the
 * animation repeats every time it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                animator.getClass();
                ((View) obj).setVisibility(8);
                break;
            default:
                LoopingAnimation animation = (LoopingAnimation) obj;
                animation.reset();
                animation.animator.start();
                break;
        }
    }
}
