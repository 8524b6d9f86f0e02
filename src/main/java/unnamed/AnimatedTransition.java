/*
 * Builds the animation a view gets when it appears or disappears in a visibility transition. Both
 * callbacks hand the view to createAnimatorSet, which asks the scale provider, then the second
 * built-in provider, then every provider in animators for an appear or disappear animator, and
 * plays them all together. The animators list is read each time an animation is built, so
 * providers added to it apply to animations built afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public final class AnimatedTransition extends BaseVisibilityTransition {
    /**
     * Extra providers added after the two built-in ones. createAnimatorSet casts each element to
     * AnimatorProvider, so an element of any other type throws ClassCastException when an
     * animation is built.
     */
    public final ArrayList animators = new ArrayList();
    public final ScaleTransition fadeAnimator = new ScaleTransition();
    public final FadeAnimatorFactory slideAnimator = new FadeAnimatorFactory();

    /**
     * Sets the scale provider's start and end scale to the same 0.85, so appearing and
     * disappearing views use one scale value.
     */
    public AnimatedTransition() {
        ScaleTransition scaleTransition = this.fadeAnimator;
        scaleTransition.startScale = 0.85f;
        scaleTransition.endScale = 0.85f;
    }

    /**
     * A null provider adds nothing. Otherwise z picks createAppear when true and createDisappear
     * when false. viewGroup is accepted but not read.
     */
    public static void addAnimator(ArrayList arrayList, AnimatorProvider provider, ViewGroup viewGroup, View view, boolean z) {
        if (provider == null) {
            return;
        }
        arrayList.add(z ? provider.createAppear(view) : provider.createDisappear(view));
    }

    @Override
    public final Animator onAppear(ViewGroup viewGroup, View view, TransitionState startValues, TransitionState endValues) {
        return createAnimatorSet(viewGroup, view, true);
    }

    @Override
    public final Animator onDisappear(ViewGroup viewGroup, View view, TransitionState startValues, TransitionState endValues) {
        return createAnimatorSet(viewGroup, view, false);
    }

    public final AnimatorSet createAnimatorSet(ViewGroup viewGroup, View view, boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        // Order of addition is the scale provider, then the second built-in provider, then the
        // animators list in its own order.
        addAnimator(arrayList, this.fadeAnimator, viewGroup, view, z);
        addAnimator(arrayList, this.slideAnimator, viewGroup, view, z);
        for (AnimatorProvider provider : (ArrayList<AnimatorProvider>) this.animators) {
            addAnimator(arrayList, provider, viewGroup, view, z);
        }
        viewGroup.getContext();
        RectF rectF = TransitionRects.RECT;
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        ViewUtils.playTogether(animatorSet, arrayList);
        return animatorSet;
    }

    @Override
    public final boolean supportsSeeking() {
        return true;
    }
}
