package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresis;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import kotlin.jvm.functions.Function1;

/**
 * Reducer that stores the picked value into whichever picker editable.type names. It returns the
 * new screen state.
 */
public final class DhwHysteresisPickerReducer implements Function1 {
    public final PickerState.Editable editable;
    public final DhwHysteresisViewModel viewModel;
    public final float value;

    public DhwHysteresisPickerReducer(PickerState.Editable editable, DhwHysteresisViewModel dhwHysteresisViewModel, float f) {
        this.editable = editable;
        this.viewModel = dhwHysteresisViewModel;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The incoming state is only null-checked and printed. The result is built from
        // viewModel.getViewState(), not from obj.
        ScreenState dhwHysteresis$ScreenState = (ScreenState) obj;
        dhwHysteresis$ScreenState.getClass();
        System.out.println(dhwHysteresis$ScreenState);
        PickerState.Editable editable = this.editable;
        DhwHysteresis.Type type = editable.type;
        int ordinal = type.ordinal();
        DhwHysteresisViewModel dhwHysteresisViewModel = this.viewModel;
        float f = this.value;
        switch (ordinal) {
            case 0:
                // The edited picker goes in the second argument. 262141 is 2^18-1 with only bit 1
                // cleared, matching that argument's position.
                return ScreenState.copy((ScreenState) dhwHysteresisViewModel.getViewState(), false, PickerState.Editable.copy(editable, f, null, null, false, 30), null, null, false, false, false, null, false, false, false, null, null, null, null, false, null, null, 262141);
            case 1:
                // The edited picker goes in the third argument here. 262139 is 2^18-1 with only
                // bit 2 cleared.
                return ScreenState.copy((ScreenState) dhwHysteresisViewModel.getViewState(), false, null, PickerState.Editable.copy(editable, f, null, null, false, 30), null, false, false, false, null, false, false, false, null, null, null, null, false, null, null, 262139);
            default:
                // Any other type is reported as unreachable, and the reducer then returns null.
                ErrorReporter.unreachable();
                return null;
        }
    }
}
