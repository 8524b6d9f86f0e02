/*
 * Animator listener that sets the given behavior's d field to null once the animation ends, which
 * also happens after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableBehaviorAnimatorListener extends AnimatorListenerAdapter {

  public final ExpandableTransformationBehavior behavior;

  public ExpandableBehaviorAnimatorListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
    this.behavior = expandableTransformationBehavior;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    behavior.d = null;
  }
}
