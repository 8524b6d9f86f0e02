/*
 * Applies one of two edits to the DHW hysteresis screen's state, chosen by the integer given at
 * construction. Each call reads the view model's current ScreenState, builds a copy with some
 * components replaced, and pushes that copy to the view model's stateProcessor while holding the
 * view model's lock. Case 0 puts the argument, which must be a SmartHysteresisDetailsParams, into
 * the fifteenth component. Any other case sets the first and ninth components to true and ignores
 * the argument. Both cases return Unit.INSTANCE.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.SmartHysteresisDetailsParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DhwHysteresisActionHandler implements Function1 {
    /**
     * Zero selects the params update; every other value, negative ones included, selects the flag
     * update.
     */
    public final int switchingCase;
    public final DhwHysteresisViewModel viewModel;

    public DhwHysteresisActionHandler(DhwHysteresisViewModel dhwHysteresisViewModel, int i) {
        this.switchingCase = i;
        this.viewModel = dhwHysteresisViewModel;
    }

    /**
     * The argument is read only in case 0; the default branch never touches it, so null is
     * accepted there.
     */
    @Override
    public final Object invoke(Object o) {
        switch (switchingCase) {
            case 0:
                {
                    // Store the new smart hysteresis details
                    StateViewModel stateViewModel = this.viewModel;
                    // The argument must be SmartHysteresisDetailsParams. Any other
                    // type throws ClassCastException.
                    SmartHysteresisDetailsParams params = (SmartHysteresisDetailsParams) o;
                    // Locking the view model keeps the repeated getViewState reads and the onNext
                    // push of this update from interleaving with other code that locks the same
                    // view model.
                    synchronized (stateViewModel) {
                        // Components 1 to 14 and 16 to 18 are copied from the current state and
                        // the argument takes the place of component15, so only that slot changes.
                        stateViewModel.stateProcessor.onNext(((ScreenState) ((ScreenState) stateViewModel.getViewState())).copy(((ScreenState) ((ScreenState) stateViewModel.getViewState())).component1(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component2(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component3(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component4(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component5(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component6(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component7(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component8(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component9(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component10(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component11(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component12(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component13(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component14(), params, ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component16(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component17(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component18()));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Show loading with smart hysteresis enabled
                    StateViewModel stateViewModel = this.viewModel;
                    synchronized (stateViewModel) {
                        // Literal true replaces component1 and component9; the other sixteen
                        // components, including the fifteenth set by case 0, are copied from the
                        // current state.
                        stateViewModel.stateProcessor.onNext(((ScreenState) ((ScreenState) stateViewModel.getViewState())).copy(true, ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component2(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component3(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component4(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component5(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component6(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component7(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component8(), true, ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component10(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component11(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component12(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component13(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component14(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component15(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component16(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component17(), ((ScreenState) ((ScreenState) stateViewModel.getViewState())).component18()));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
