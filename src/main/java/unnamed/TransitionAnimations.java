/*
 * Animates a view's translation from a remembered on-screen position to its target during a
 * transition. createPositionAnimator works out the starting translation, applies it, and returns
 * an animator together with a PositionTransitionListener registered on both the animator and the
 * transition host. The two share the R.id.transition_position tag on the view held by the
 * TransitionValues. The listener records the view's screen location there so a later call can
 * start from it, and the factory consumes it when present.
 */
package unnamed;
import androidx.constraintlayout.motion.widget.ViewTransition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import com.zenbetor.vicare.R;

public final class TransitionAnimations {

    public static ObjectAnimator createPositionAnimator(View view,
                                                        TransitionValues values,
                                                        int viewPosX,
                                                        int viewPosY,
                                                        float xTranslation,
                                                        float yTranslation,
                                                        float xTranslationEnd,
                                                        float yTranslationEnd,
                                                        TimeInterpolator interpolator,
                                                        TransitionListenerHost transition) {
        float currentXTranslation = view.getTranslationX();
        float currentYTranslation = view.getTranslationY();
        // Without a stored position, the caller's start translation is used unchanged.
        int[] startPos = (int[])values.view.getTag(R.id.transition_position);
        if (startPos != null) {
            // Shifts by the distance between the stored screen position and the view's current
            // position, on top of the current translation. For example, stored [100, 50], position
            // (80, 40) and translation (0, 0) give a start of (20, 10).
            xTranslation = (float)(startPos[0] - viewPosX) + currentXTranslation;
            yTranslation = (float)(startPos[1] - viewPosY) + currentYTranslation;
        }

        // Applied now so the view sits at the start before the animator runs, or when none is
        // returned.
        view.setTranslationX(xTranslation);
        view.setTranslationY(yTranslation);
        if (xTranslation == xTranslationEnd && yTranslation == yTranslationEnd) {
            // Start already equals end, so there is nothing to animate, and callers must handle
            // null.
            return null;
        } else {
            ObjectAnimator animator =
                    ObjectAnimator.ofPropertyValuesHolder(
                            view,
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, xTranslation, xTranslationEnd),
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, yTranslation, yTranslationEnd));

            // The listener's end values are the translation read before the start offset was
            // applied, so its resets return the view to that translation.
            TransitionAnimations.PositionTransitionListener listener = new TransitionAnimations.PositionTransitionListener(view, values.view, currentXTranslation, currentYTranslation);
            transition.addListener(listener);
            animator.addListener(listener);
            animator.setInterpolator(interpolator);
            return animator;
        }
    }

    public static final class PositionTransitionListener extends AnimatorListenerAdapter implements ViewTransition.Listener {

        /**
         * viewParent is the view from the TransitionValues, whose tag carries the remembered
         * screen position.
         */
        public final View view;
        public final View viewParent;
        public final float endX;
        public final float endY;
        public int[] location;
        public boolean canceled;
        public float startX;
        public float startY;

        public PositionTransitionListener(View view0,
                                   View viewParent0,
                                   float endX0,
                                   float endY0) {
            super();
            this.view = view0;
            this.viewParent = viewParent0;
            this.endX = endX0;
            this.endY = endY0;
            // Taking the stored position clears the tag, so only one listener uses it.
            this.location = (int[])viewParent0.getTag(R.id.transition_position);
            if (this.location != null) {
                viewParent0.setTag(R.id.transition_position, null);
            }
        }

        @Override
        public final void onAnimationCancel(Animator animator) {
            // Cancel and transition end both mark the listener as canceled, which stops
            // clearTransitionTag from removing the tag later.
            this.canceled = true;
            View movingView = this.view;
            movingView.setTranslationX(this.endX);
            movingView.setTranslationY(this.endY);
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            onAnimationEnd(animator, false);
        }

        @Override
        public final void onTransitionStart(ViewTransition transition) {
            float startX = this.startX;
            View movingView = this.view;
            // Restores the translation saved by captureStartValues.
            movingView.setTranslationX(startX);
            movingView.setTranslationY(this.startY);
        }

        @Override
        public final void onTransitionEnd(ViewTransition transition) {
            canceled = true;
            View movingView = this.view;
            movingView.setTranslationX(this.endX);
            movingView.setTranslationY(this.endY);
        }

        @Override
        public final void onAnimationEnd(Animator animator, boolean isReverse) {
            // A reversed run ends at the start, so the end translation is applied only for forward
            // runs.
            if (!isReverse) {
                View movingView = this.view;
                movingView.setTranslationX(this.endX);
                movingView.setTranslationY(this.endY);
            }
        }

        @Override
        public final void onTransitionPause(ViewTransition transition) {
            clearTransitionTag(transition);
        }

        @Override
        public final void onTransitionResume(ViewTransition transition) {
        }

        @Override
        public final void captureStartValues(ViewTransition transition) {
            int[] location0 = this.location;
            // Reuses the array taken from the tag and allocates one only when none was stored.
            if (location0 == null) {
                location0 = new int[2];
                this.location = location0;
            }

            int[] screenLocation = this.location;
            View movingView = this.view;
            movingView.getLocationOnScreen(screenLocation);
            // Remember the on-screen position so a following transition can start from it
            viewParent.setTag(R.id.transition_position, this.location);
            // Saves the current translation for onTransitionStart, then snaps the view to the end
            // values.
            this.startX = movingView.getTranslationX();
            this.startY = this.view.getTranslationY();
            movingView.setTranslationX(this.endX);
            movingView.setTranslationY(this.endY);
        }

        @Override
        public final void clearTransitionTag(ViewTransition transition) {
            if (!canceled) {
                this.viewParent.setTag(R.id.transition_position, null);
            }
        }

    }

}
