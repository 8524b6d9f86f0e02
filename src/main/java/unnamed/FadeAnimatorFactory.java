/*
 * Builds fade animators that drive a view's alpha between zero and its current alpha through an
 * AlphaUpdateListener, with an AlphaFadeListener attached to each animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public final class FadeAnimatorFactory implements ViewAnimatorFactory {
    @Override // unnamed.ViewAnimatorFactory
    public final Animator createDisappearAnimator(View view) {
        float alpha = view.getAlpha();
        // A fully transparent view is treated as opaque.
        if (alpha == 0.0f) {
            alpha = 1.0f;
        }
        // The animator itself runs a plain 0-to-1 fraction; the listener receives the start and
        // end alpha, here from the view's alpha down to 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new AlphaUpdateListener(view, alpha, 0.0f));
        animator.addListener(new AlphaFadeListener(view, alpha));
        return animator;
    }

    @Override // unnamed.ViewAnimatorFactory
    public final Animator createAppearAnimator(View view) {
        float alpha = view.getAlpha();
        // Same zero rule as createDisappearAnimator: a view at alpha 0.5 fades in to 0.5, while a
        // view at alpha 0 fades in to 1.
        if (alpha == 0.0f) {
            alpha = 1.0f;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Start and end are swapped relative to the disappear case, so alpha rises from 0 to the
        // target.
        animator.addUpdateListener(new AlphaUpdateListener(view, 0.0f, alpha));
        animator.addListener(new AlphaFadeListener(view, alpha));
        return animator;
    }
}
