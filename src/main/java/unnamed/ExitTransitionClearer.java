/*
 * Transition listener that, when a transition ends, clears the exit transition of the fragment it
 * was built with. Later exits of that fragment then run without it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class ExitTransitionClearer extends TransitionListenerAdapter {
    public final Fragment fragment;

    public ExitTransitionClearer(Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        this.fragment.setExitTransition(null);
    }
}
