package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.graphics.h$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda for the power slider row: draws the filled bar, then the decrease and increase
 * buttons for the current value.
 */
public final class PowerButtonsRow implements Function3 {
    public final long backgroundColor;
    public final int iconRes;
    public final int maxValue;
    public final int minValue;
    public final Function1 onValueChange;
    public final int value;

    public PowerButtonsRow(int minValue, int value, long backgroundColor, int maxValue, Function1 onValueChange, int iconRes) {
        this.minValue = minValue;
        this.value = value;
        this.backgroundColor = backgroundColor;
        this.maxValue = maxValue;
        this.onValueChange = onValueChange;
        this.iconRes = iconRes;
    }

    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        TimedSample timedSample = (TimedSample) scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // If the caller passed no change state for the scope, it is computed here: 4 when it
        // differs from the last composition, 2 when equal.
        if ((changed & 6) == 0) {
            changed |= composer.I(timedSample) ? 4 : 2;
        }
        // The body is skipped only when nothing changed and the composer allows skipping;
        // otherwise the whole row is drawn again.
        if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = timedSample.getMaxWidth();
            int minValue = this.minValue;
            int value = this.value;
            // Width of the filled background, animated whenever the value changes
            float fillWidth = ((AnimationValue2) androidx.compose.animation.core.a.a(maxWidth / minValue * value, null, composer, 14).getValue()).value;
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d fillModifier = SizeKt.c(SizeKt.r(modifier, fillWidth), 1.0F);
            h$a shape = androidx.compose.ui.graphics.h.a;
            ColoredBox.render(composer, BackgroundKt.b(fillModifier, backgroundColor, shape));
            androidx.compose.ui.d decreaseAligned = timedSample.align(SizeKt.c(modifier, 1.0F), Alignments.Companion.centerStart);
            boolean valueChanged = composer.c(value);
            int maxValue = this.maxValue;
            boolean decreaseSemanticsChanged = valueChanged | composer.c(maxValue);
            Object decreaseSemantics = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The lambda is rebuilt only when value or maxValue changed or the slot is still
            // empty; otherwise the stored instance is reused.
            if (decreaseSemanticsChanged || decreaseSemantics == empty) {
                decreaseSemantics = new SemanticsApplier(value, maxValue);
                composer.o(decreaseSemantics);
            }
            androidx.compose.ui.d powerButton = ComposableFunction2.withTestTag(SemanticsModifiers.applySemantics(decreaseAligned, false, (Function1) decreaseSemantics), "SLIDER_POWER_BUTTON_DECREASE");
            // The decrease button is enabled only while value is above maxValue.
            boolean decreaseEnabled = value > maxValue;
            Function1 onValueChange = this.onValueChange;
            boolean decreaseActionChanged = composer.I(onValueChange) | composer.c(value);
            Object decreaseAction = composer.u();
            if (decreaseActionChanged || decreaseAction == empty) {
                decreaseAction = new ValueChangeAction(value, 1, onValueChange);
                composer.o(decreaseAction);
            }
            SliderPowerControlKt.SliderPowerControlButton(com.zenbetor.vicare.R.drawable.ic_big_minus, 0, composer, powerButton, (Function0) decreaseAction, decreaseEnabled);
            androidx.compose.ui.d increaseAligned = timedSample.align(SizeKt.c(modifier, 1.0F), Alignments.Companion.centerEnd);
            boolean increaseSemanticsChanged = composer.c(value) | composer.c(minValue);
            Object increaseSemantics = composer.u();
            if (increaseSemanticsChanged || increaseSemantics == empty) {
                increaseSemantics = new SemanticsUpdater(value, minValue);
                composer.o(increaseSemantics);
            }
            androidx.compose.ui.d powerButton2 = ComposableFunction2.withTestTag(SemanticsModifiers.applySemantics(increaseAligned, false, (Function1) increaseSemantics), "SLIDER_POWER_BUTTON_INCREASE");
            // The increase button is enabled only while value is below minValue.
            boolean increaseEnabled = value < minValue;
            boolean increaseActionChanged = composer.I(onValueChange) | composer.c(value);
            Object increaseAction = composer.u();
            // Rebuilt when onValueChange or value changes, so a click never acts on a stale value.
            if (increaseActionChanged || increaseAction == empty) {
                increaseAction = new IncreaseValueAction(value, onValueChange);
                composer.o(increaseAction);
            }
            Function0 function = (Function0) increaseAction;
            SliderPowerControlKt.SliderPowerControlButton(iconRes, 0, composer, powerButton2, function, increaseEnabled);
        } else {
            // Nothing changed, so the previous output is kept.
            composer.B();
        }
        return Unit.a;
    }
}
