/*
 * Contract for something that shows, hides and resets an AnimatorSet and reports whether it is
 * running and its state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public interface AnimatorController {
    AnimatorSet getAnimatorSet();

    int getState();

    void hide();

    boolean isRunning();

    void onAnimationStart(Animator animation);

    void reset();

    void show();
}
