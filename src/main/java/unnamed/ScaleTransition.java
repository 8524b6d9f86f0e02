/*
 * Scales views in and out for Material visibility transitions. An appearing view animates from
 * startScale to full size and a disappearing view from full size to endScale, both relative to the
 * view's current scale.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.transition.VisibilityAnimatorProvider;

public final class ScaleTransition implements VisibilityAnimatorProvider {
    public float startScale;
    public float endScale;

    /**
     * The factors multiply the view's current scale: with scaleX 2, factors 0.5 and 1 animate
     * scaleX from 1 to 2. The listener gets the scale values read before the animation starts.
     */
    public static ObjectAnimator createScaleAnimator(View view, float startScaleFactor, float endScaleFactor) {
        float startScaleX = view.getScaleX();
        float startScaleY = view.getScaleY();

        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, startScaleX * startScaleFactor, startScaleX * endScaleFactor),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, startScaleY * startScaleFactor, startScaleY * endScaleFactor));

        scaleAnimator.addListener(new ViewScaleAnimatorListener(view, startScaleX, startScaleY));

        return scaleAnimator;
    }

    @Override // unnamed.ViewAnimatorProvider
    public final Animator createDisappear(ViewGroup sceneRoot, View view) {
        return createScaleAnimator(view, 1.0f, endScale);
    }

    @Override // unnamed.ViewAnimatorProvider
    public final Animator createAppear(ViewGroup sceneRoot, View view) {
        return createScaleAnimator(view, startScale, 1.0f);
    }
}
