package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animator start and end to the controller; all other callbacks keep the adapter's empty
 * defaults.
 */
public final class AnimationEndDelegate extends AnimatorListenerAdapter {
   public final AnimationController animationTarget;

   public AnimationEndDelegate(AnimationController animationTarget) {
      this.animationTarget = animationTarget;
   }

   // The controller callbacks do not return normally.
   @Override
   public final void onAnimationEnd(Animator animator) {
      this.animationTarget.handleAnimationEnd();
      throw null;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.animationTarget.handleAnimationStart();
      throw null;
   }
}
