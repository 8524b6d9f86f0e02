package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.SmartHysteresisDetailsParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 that serves two actions selected by switchingCase. Case 0 stores hysteresis
 * details, and every other value shows loading.
 */
public final class DhwHysteresisActionHandler implements Function1 {
    public final int switchingCase;
    public final DhwHysteresisViewModel viewModel;

    /**
     * The view model comes first and the case selector second, the reverse of the field order.
     */
    public DhwHysteresisActionHandler(DhwHysteresisViewModel dhwHysteresisViewModel, int i) {
        this.switchingCase = i;
        this.viewModel = dhwHysteresisViewModel;
    }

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
                    // Reading the current state, copying it and emitting the result happen under
                    // the view model's monitor. Other updates that lock the same object therefore
                    // cannot interleave and be lost.
                    synchronized (stateViewModel) {
                        stateViewModel.stateProcessor.onNext(ScreenState.copy$default(
                                (ScreenState) stateViewModel.getViewState(), false, null, null, null,
                                false, false, false, null, false, false, false, null, null, null, params, false, null,
                                null, 245759));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Show loading with smart hysteresis enabled
                    StateViewModel stateViewModel = this.viewModel;
                    // The invoke argument is ignored in this branch. The state is copied and
                    // emitted under the same lock as case 0.
                    synchronized (stateViewModel) {
                        stateViewModel.stateProcessor.onNext(ScreenState.copy$default(
                                (ScreenState) stateViewModel.getViewState(), true, null, null, null,
                                false, false, false, null, true, false, false, null, null, null, null, false, null,
                                null, 261886));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
