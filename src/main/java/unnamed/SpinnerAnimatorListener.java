/*
 * Animator listener that advances a spinner one cycle per repeat. On each repeat it settles the
 * frame, carries the end state forward as the next start, and rotates to the next colour. While
 * not finishing it counts rotations; once finishing is set, it restarts the animator and hides the
 * arrow. onAnimationStart resets the rotation count.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final SpinnerAnimator owner;
    public final SpinnerAnimator.SpinnerState state;

    public SpinnerAnimatorListener(SpinnerAnimator spinnerAnimator, SpinnerAnimator.SpinnerState spinnerState) {
        this.owner = spinnerAnimator;
        this.state = spinnerState;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        SpinnerAnimator spinnerAnimator = this.owner;
        SpinnerAnimator.SpinnerState spinnerState = this.state;
        // Applies the full-progress frame so the next cycle starts exactly where this one ended.
        spinnerAnimator.applyTransformation(1.0f, spinnerState, true);
        // Snapshots the current trims and rotation as the starting values for the next cycle.
        spinnerState.startingStartTrim = spinnerState.startTrim;
        spinnerState.startingEndTrim = spinnerState.endTrim;
        spinnerState.startingRotation = spinnerState.rotation;
        int colorIndex = spinnerState.colorIndex;
        int[] colors = spinnerState.colors;
        // Wraps around, e.g. with four colours index 3 becomes 0; an empty colours array throws
        // ArithmeticException.
        spinnerState.setColorIndex((colorIndex + 1) % colors.length);
        if (!spinnerAnimator.finishing) {
            spinnerAnimator.rotationCount += 1.0f;
            return;
        }
        // The flag is cleared before restarting so this branch runs once; start() calls
        // onAnimationStart, which resets rotationCount to 0.
        spinnerAnimator.finishing = false;
        animator.cancel();
        animator.setDuration(1332L);
        animator.start();
        if (spinnerState.showArrow) {
            spinnerState.showArrow = false;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.rotationCount = 0.0f;
    }
}
