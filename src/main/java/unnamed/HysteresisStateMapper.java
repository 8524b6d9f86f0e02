/*
 * Maps one ScreenState to a new one that reflects an AutopilotFeature. The picker state is wrapped
 * in SmartHysteresisManaged while the feature is active and unwrapped when it is not. The
 * smart-hysteresis data, the support section and the picker options are rebuilt from the feature,
 * and the managed and smart value lists come from the constructor.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.SmartHysteresis;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HysteresisStateMapper implements Function1 {
    public final DhwHysteresisViewModel viewModel;
    public final AutopilotFeature feature;
    public final List managedValues;
    public final List smartValues;

    public HysteresisStateMapper(DhwHysteresisViewModel viewModel, AutopilotFeature feature,
            List managedValues, List smartValues) {
        this.viewModel = viewModel;
        this.feature = feature;
        this.managedValues = managedValues;
        this.smartValues = smartValues;
    }

    @Override
    public final Object invoke(Object screenState) {
        ScreenState screenState2 = (ScreenState) screenState;
        screenState2.getClass();

        PickerState onPickerState = screenState2.getOnPickerState();
        AutopilotFeature feature = this.feature;
        boolean active = feature.getActive();

        // Both directions check the current type first, so applying the mapper twice never nests
        // wrappers: active with a plain P gives Managed(P), active with Managed(P) keeps it, and
        // inactive with Managed(P) gives P.
        if (active && !(onPickerState instanceof PickerState.SmartHysteresisManaged)) {
            onPickerState = new PickerState.SmartHysteresisManaged(onPickerState);
        } else if (!active && onPickerState instanceof PickerState.SmartHysteresisManaged) {
            onPickerState = ((PickerState.SmartHysteresisManaged) onPickerState).getPickerState();
        }

        // The first component is forced to false and the sixteenth records whether smartValues is
        // non-empty; components 3 to 11, 15 and 18 are copied unchanged.
        ScreenState updated = ((ScreenState) screenState2).copy(false, onPickerState, ((ScreenState) screenState2).component3(), ((ScreenState) screenState2).component4(), ((ScreenState) screenState2).component5(), ((ScreenState) screenState2).component6(), ((ScreenState) screenState2).component7(), ((ScreenState) screenState2).component8(), ((ScreenState) screenState2).component9(), ((ScreenState) screenState2).component10(), ((ScreenState) screenState2).component11(), new SmartHysteresis(feature), this.viewModel.buildSupportSection(feature), DhwHysteresisViewModel.buildPickerOptions(feature, this.managedValues), ((ScreenState) screenState2).component15(), !((Collection) this.smartValues).isEmpty(), feature, ((ScreenState) screenState2).component18());

        return updated;
    }
}
