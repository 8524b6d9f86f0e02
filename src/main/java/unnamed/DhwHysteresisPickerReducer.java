/*
 * Produces the next screen state after a picker value changes. It takes the view model's current
 * state and returns a copy in which the picker matching the editable's type carries the new value.
 * Type ordinal 0 replaces the second component and ordinal 1 the third, and all other components
 * are copied from the current view state. The state passed in is only null-checked and printed,
 * never used to build the result.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresis;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import kotlin.jvm.functions.Function1;

/**
 * Picker, view model and value are captured at creation, so a given reducer always applies that
 * one value.
 */
public final class DhwHysteresisPickerReducer implements Function1 {
    public final PickerState.Editable editable;
    public final DhwHysteresisViewModel viewModel;
    /**
     * The new picker value, written into the copied Editable.
     */
    public final float value;

    public DhwHysteresisPickerReducer(PickerState.Editable editable, DhwHysteresisViewModel dhwHysteresisViewModel, float f) {
        this.editable = editable;
        this.viewModel = dhwHysteresisViewModel;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a ScreenState fails with ClassCastException, and null fails at
        // getClass.
        ScreenState dhwHysteresis$ScreenState = (ScreenState) obj;
        dhwHysteresis$ScreenState.getClass();
        // Writes the incoming state to standard output on every call.
        System.out.println(dhwHysteresis$ScreenState);
        PickerState.Editable editable = this.editable;
        DhwHysteresis.Type type = editable.getType();
        // Only the type's ordinal decides which component receives the edit.
        int ordinal = type.ordinal();
        DhwHysteresisViewModel dhwHysteresisViewModel = this.viewModel;
        float f = this.value;
        switch (ordinal) {
            case 0:
                // Ordinal 0: component2 is replaced by the editable copied with f as its first
                // argument. For example, f = 45.0 gives a state equal to the current view state
                // except that its second component is the edited picker. Each componentN comes
                // from a separate getViewState call.
                return ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).copy(((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component1(), PickerState.Editable.copy(editable, f, null, null, false, 30), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component3(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component4(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component5(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component6(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component7(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component8(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component9(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component10(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component11(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component12(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component13(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component14(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component15(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component16(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component17(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component18());
            case 1:
                // Ordinal 1 works the same way, except the edit lands in component3 and component2
                // is carried over.
                return ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).copy(((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component1(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component2(), PickerState.Editable.copy(editable, f, null, null, false, 30), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component4(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component5(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component6(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component7(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component8(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component9(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component10(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component11(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component12(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component13(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component14(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component15(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component16(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component17(), ((ScreenState) ((ScreenState) dhwHysteresisViewModel.getViewState())).component18());
            default:
                // Any other ordinal is reported through ErrorReporter.unreachable; if that call
                // returns, the reducer yields null.
                ErrorReporter.unreachable();
                return null;
        }
    }
}
