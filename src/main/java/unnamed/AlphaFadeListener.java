/*
 * Animator listener that sets a fixed alpha on a view when the animation finishes, so the view
 * ends at that opacity whatever value the animation last applied.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaFadeListener extends AnimatorListenerAdapter {

    public final View view;
    public final float targetAlpha;

    public AlphaFadeListener(View view, float targetAlpha) {
        super();
        this.view = view;
        this.targetAlpha = targetAlpha;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.setAlpha(targetAlpha);
    }
}
