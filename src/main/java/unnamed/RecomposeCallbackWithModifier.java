package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ControlModePickerScreens.ControlModePickerScreen: a recomposition draws the
 * screen again with the state, view and modifier of the last pass. The int argument only names the
 * variant.
 */
public final class RecomposeCallbackWithModifier implements Function2 {
    public final ControlModePicker.ScreenState state;
    public final RoomControlModeView view;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int variant;

    public RecomposeCallbackWithModifier(ControlModePicker.ScreenState state, RoomControlModeView view,
            androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.state = state;
        this.view = view;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The saved flags with bit 0 set force the restarted pass to run.
        ControlModePickerScreens.ControlModePickerScreen(this.state, this.view, this.modifier, composer,
                AppUtils2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
