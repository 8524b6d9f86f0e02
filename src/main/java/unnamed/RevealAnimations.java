/*
 * Builds a reveal animation that moves the controller's reveal state to a circle at x, y with the
 * given radius. At the same time a platform circular reveal plays on the same view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimations
{
	public static AnimatorSet createRevealAnimator( AnimationController animationController, float x, float y, float radius )
	{
		final Animator circularRevealAnimator;
		final AnimatorSet animatorSet;
		final ObjectAnimator radiusAnimator;

		AnimationController.RevealInfo revealInfo;

		radiusAnimator = ObjectAnimator.ofObject( animationController, AnimationController.RevealProperty.REVEAL, AnimationController.RevealEvaluator.EVALUATOR, new AnimationController.RevealInfo( x, y, radius ) );
		revealInfo = animationController.getRevealInfo();

		// The controller must already hold a RevealInfo, whose radius is the start radius; without
		// one, ErrorReporter.throwIllegalState is called. The controller must also be a View.
		if ( revealInfo != null ) {
			// The center is truncated to int, so an x of 10.7 becomes 10, while the property
			// animator keeps the float values.
			circularRevealAnimator = ViewAnimationUtils.createCircularReveal( ( View )animationController, ( int )x, ( int )y, revealInfo.radius, radius );
			animatorSet = new AnimatorSet();

			animatorSet.playTogether( radiusAnimator, circularRevealAnimator );
			return animatorSet;
		}

		ErrorReporter.throwIllegalState( "Caller must set a non-null RevealInfo before calling this." );
		return null;
	}
}
