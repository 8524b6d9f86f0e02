/*
 * Animator listener that builds the target widget's circular-reveal cache when an animation starts
 * and destroys that cache when it ends, so the cache exists only for the span of the animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class AnimationEndDelegate extends AnimatorListenerAdapter {
   /**
    * The widget whose reveal cache is built and destroyed; it is fixed at construction.
    */
   public final CircularRevealWidget animationTarget;

   public AnimationEndDelegate(CircularRevealWidget animationTarget) {
      this.animationTarget = animationTarget;
   }

   // The controller callbacks do not return normally.
   @Override
   public final void onAnimationEnd(Animator animator) {
      this.animationTarget.destroyCircularRevealCache();
      throw null;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.animationTarget.buildCircularRevealCache();
      throw null;
   }
}
