package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for TemperaturePicker. It keeps every argument and the flag words from the first
 * call, and when the runtime invokes it with a Composer it calls TemperaturePicker again with
 * them. The Integer second argument is ignored.
 */
public final class PickerComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List values;
    public final float height;
    public final PickerState2 pickerState;
    public final boolean paddingTop;
    public final boolean paddingBottom;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    /**
     * changed and changed1 hold the two change-flag words from the original call; defaults is
     * passed back as given.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PickerComposable(androidx.compose.ui.Modifier modifier, List list, float v, PickerState2 pickerState, boolean z, boolean z2, Function0 function0, Function0 function02, Function1 function1, Function1 function12, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.values = list;
        this.height = v;
        this.pickerState = pickerState;
        this.paddingTop = z;
        this.paddingBottom = z2;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        // changed | 1 sets bit 0, the bit the composables in this document pass to shouldExecute
        // to force a run, so the picker rebuilds instead of skipping. changed1 goes through
        // without that bit, and defaults goes through unchanged.
        TemperaturePickerComposables.TemperaturePicker(
                this.modifier, this.values, this.height, this.pickerState, this.paddingTop, this.paddingBottom, this.onFirstAction, this.onSecondAction, this.onFirstChange, this.onSecondChange, aVar,
                AppUtils2.interleaveBits(this.changed | 1), AppUtils2.interleaveBits(this.changed1), this.defaults
        );
        return Unit.INSTANCE;
    }
}
