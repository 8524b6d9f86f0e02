/*
 * Forwards an animator's start event to each DrawableTarget listening on the owning
 * TransitionAnimator, passing the owner rather than the Animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorEndNotifier extends AnimatorListenerAdapter {

     public final TransitionAnimator owner;

     public AnimatorEndNotifier(final TransitionAnimator transitionAnimator) {
          super();
          this.owner = transitionAnimator;
     }

     @Override
     public final void onAnimationStart(final Animator animator) {
          super.onAnimationStart(animator);
          TransitionAnimator owner = this.owner;
          ArrayList listeners = owner.listeners;

          // Nothing is forwarded when the owner has no listener list or is marked canceled at the
          // moment the animation starts.
          if (listeners != null && !owner.canceled) {
               for (DrawableTarget listener : (ArrayList<DrawableTarget>) listeners) {
                    listener.onAnimationStart(owner);
               }
          }
     }
}
