/*
 * Animator listener whose onAnimationStart executes throw null, which throws NullPointerException;
 * the other callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class StubAnimatorListener extends AnimatorListenerAdapter {

    @Override 
    public final void onAnimationStart(Animator animation) {
        throw null;
    }
}
