/*
 * Animator listener that, when the slide ends, clears the view's horizontal offset and reports a
 * back progress of zero for the stored edge and direction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideOutAnimatorListener extends AnimatorListenerAdapter {
    public final boolean reversed;
    public final SideContainerBackProgress backProgress;
    public final int edge;

    public SlideOutAnimatorListener(SideContainerBackProgress backProgressHolder, boolean reversed, int edge) {
        this.backProgress = backProgressHolder;
        this.reversed = reversed;
        this.edge = edge;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        SideContainerBackProgress backProgress = this.backProgress;
        // The translation is reset before the progress update, so the view is already back at
        // offset 0 when updateBackProgress runs.
        backProgress.view.setTranslationX(0.0f);
        backProgress.updateBackProgress(this.edge, 0.0f, this.reversed);
    }
}
