/*
 * Compose content lambda that draws a hysteresis temperature as headline text, formatted with the
 * rounding from the editable picker state's constraints and decorated with degrees.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class HysteresisTemperatureLabel implements Function5 {
    public final PickerState.Editable editable;

    public HysteresisTemperatureLabel(PickerState.Editable editable) {
        this.editable = editable;
    }

    @Override
    public final Object invoke(Object scope, Object valueArg, Object unitArg, Object composerArg, Object changedArg) {
        float value = (Float) valueArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0x30 carry the value's change state; if the caller left them unset, the composer is
        // asked, giving 32 for changed or 16 for unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(value) ? 32 : 16;
        }
        // When the flags report nothing changed and the composer allows skipping, the body is
        // skipped and the earlier output is kept.
        if (composer.shouldExecute((changed & 0x411) != 1040, changed & 1)) {
            String formatted = FloatFormatter.format(value, this.editable.getConstraints().getRounding());
            TemperatureDecorator decorator = TemperatureDecorator.Degrees;
            HeadlineTextKt.headlineText(ValueDecorations.decorate(DecorationStyle.DEFAULT, decorator, formatted), null, 0L,
                    composer, 0, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
