/*
 * Action that pushes a new screen state carrying the captured isPrivate flag, built by copying the
 * view model's current state.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettings.ScreenState;

public final class ScreenStateUpdater implements io.reactivex.functions.Action {
    public final boolean $isPrivate;
    public final ActivateFullPotentialViewModel this$0;

    public ScreenStateUpdater(ActivateFullPotentialViewModel activateFullPotentialViewModel, boolean isPrivate) {
        this.this$0 = activateFullPotentialViewModel;
        this.$isPrivate = isPrivate;
    }

    @Override
    public final void run() {
        ActivateFullPotentialViewModel activateFullPotentialViewModel = this.this$0;
        boolean isPrivate = this.$isPrivate;
        // Locking the view model makes reading the current state and emitting its copy one step
        // for other code synchronized on it, so concurrent updates are not lost between the read
        // and the emit.
        synchronized (activateFullPotentialViewModel) {
            activateFullPotentialViewModel.stateProcessor.onNext(ScreenState.copy(
                    (ScreenState) activateFullPotentialViewModel.getViewState(), false, isPrivate, false, false, 12));
        }
    }
}
