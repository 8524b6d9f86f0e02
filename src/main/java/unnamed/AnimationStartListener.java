/*
 * Animator listener that shows the owner's icon through its iconLayout when an animation starts;
 * other events keep the adapter's no-op defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStartListener extends AnimatorListenerAdapter {

  public final ClearIconDelegate owner;

  public AnimationStartListener(ClearIconDelegate owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    owner.iconLayout.setIconVisible(true);
  }
}
