package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ControlModePickerScreens.PickerContent: a recomposition draws the picker content
 * again with the state and view of the last pass. The int argument only names the variant.
 */
public final class RecomposeCallback implements Function2 {
    public final ControlModePicker.ScreenState state;
    public final int changed;
    public final int variant;
    public final RoomControlModeView view;

    public RecomposeCallback(ControlModePicker.ScreenState state, int changed, int variant, RoomControlModeView view) {
        this.state = state;
        this.changed = changed;
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The saved flags with bit 0 set force the restarted pass to run.
        ControlModePickerScreens.PickerContent(this.state, this.view, composer, AppUtils2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
