/*
 * Animator listener that, when an animation finishes without being cancelled, calls the bar's F
 * method with the stored menu view, offset and showing flag plus false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

    public boolean cancelled;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int targetOffset;
    public final boolean showing;

    public BottomAppBarAnimationListener(BottomAppBar bar, ActionMenuView menuView, int i, boolean z) {
        this.bottomAppBar = bar;
        this.menuView = menuView;
        this.targetOffset = i;
        this.showing = z;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel too, so this flag is what keeps a
        // cancelled run from reaching F.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            this.bottomAppBar.F(this.menuView, this.targetOffset, this.showing, false);
        }
    }
}
