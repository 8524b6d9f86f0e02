package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.zenbetor.vicare.view.ShortcutExtendedFab;

public final class ExtendedFabListener extends TransitionListenerAdapter {

    public final ShortcutExtendedFab fab;

    public ExtendedFabListener(ShortcutExtendedFab fab) {

        this.fab = fab;
    }

    /**
     * The label counts as visible while the transition runs and as hidden once it has ended.
     */
    @Override
    public final void onTransitionEnd(Transition transition) {

        fab.labelVisible = false;
    }

    @Override
    public final void onTransitionStart(Transition transition) {

        fab.labelVisible = true;
    }
}
