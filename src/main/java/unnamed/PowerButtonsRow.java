/*
 * Composable content of a power slider row. It draws a filled background whose width follows the
 * value, then a decrease button at the start and an increase button at the end. invoke forwards to
 * k, which receives the layout scope, the Composer and the changed-flags int, in that order. Each
 * button gets a semantics object and a click action that are cached in the composer and rebuilt
 * only when the values they capture change. Clicks go through onValueChange.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return k(scopeArg, composerArg, changedArg);
    }

    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        TimedSample timedSample = (TimedSample) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // If neither bit 2 nor bit 4 is set, the composer is asked whether the scope changed, and
        // 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(timedSample) ? 4 : 2;
        }
        // The body is skipped only when the flags masked with 0x13 equal 18, that is when bits 16
        // and 2 are set and bit 1 is clear.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The target width before animation is maxWidth / minValue * value; for example,
            // maxWidth 300, minValue 10 and value 4 give 120.
            float maxWidth = timedSample.getMaxWidth();
            int minValue = this.minValue;
            int value = this.value;
            // Width of the filled background, animated whenever the value changes
            float fillWidth = ((androidx.compose.ui.unit.Dp) ComposeJavaInterop.animateDpAsState(maxWidth / minValue * value, null, composer, 0).getValue()).getValue();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxHeight(ComposeJavaInterop.width(modifier, fillWidth), 1.0F);
            Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            ColoredBox.render(composer, ComposeJavaInterop.background(fillModifier, backgroundColor, shape));
            androidx.compose.ui.Modifier decreaseAligned = timedSample.align(SizeKt.fillMaxHeight(modifier, 1.0F), Alignment.Companion.getCenterStart());
            boolean valueChanged = composer.changed(value);
            int maxValue = this.maxValue;
            boolean decreaseSemanticsChanged = valueChanged | composer.changed(maxValue);
            // The four rememberedValue calls read composer slots by position, so they must keep
            // this order on every run of the body. Each object is rebuilt when one of its keys
            // changed or when its slot is still empty.
            Object decreaseSemantics = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (decreaseSemanticsChanged || decreaseSemantics == empty) {
                decreaseSemantics = new SemanticsApplier(value, maxValue);
                composer.updateRememberedValue(decreaseSemantics);
            }
            androidx.compose.ui.Modifier powerButton = ComposableFunction2.withTestTag(SemanticsModifiers.applySemantics(decreaseAligned, false, (Function1) decreaseSemantics), "SLIDER_POWER_BUTTON_DECREASE");
            // Decrease is enabled only while value exceeds maxValue, and increase only while value
            // is below minValue. For example, with maxValue 0 and minValue 10, value 4 enables
            // both buttons and value 10 disables increase.
            boolean decreaseEnabled = value > maxValue;
            Function1 onValueChange = this.onValueChange;
            boolean decreaseActionChanged = composer.changed(onValueChange) | composer.changed(value);
            Object decreaseAction = composer.rememberedValue();
            if (decreaseActionChanged || decreaseAction == empty) {
                // Keyed on onValueChange and value, so a click uses the current callback and
                // value.
                decreaseAction = new ValueChangeAction(value, 1, onValueChange);
                composer.updateRememberedValue(decreaseAction);
            }
            // The decrease button always uses the fixed minus icon; only the increase button uses
            // iconRes.
            SliderPowerControlKt.SliderPowerControlButton(com.zenbetor.vicare.R.drawable.ic_big_minus, 0, composer, powerButton, (Function0) decreaseAction, decreaseEnabled);
            androidx.compose.ui.Modifier increaseAligned = timedSample.align(SizeKt.fillMaxHeight(modifier, 1.0F), Alignment.Companion.getCenterEnd());
            boolean increaseSemanticsChanged = composer.changed(value) | composer.changed(minValue);
            Object increaseSemantics = composer.rememberedValue();
            if (increaseSemanticsChanged || increaseSemantics == empty) {
                increaseSemantics = new SemanticsUpdater(value, minValue);
                composer.updateRememberedValue(increaseSemantics);
            }
            androidx.compose.ui.Modifier powerButton2 = ComposableFunction2.withTestTag(SemanticsModifiers.applySemantics(increaseAligned, false, (Function1) increaseSemantics), "SLIDER_POWER_BUTTON_INCREASE");
            boolean increaseEnabled = value < minValue;
            boolean increaseActionChanged = composer.changed(onValueChange) | composer.changed(value);
            Object increaseAction = composer.rememberedValue();
            if (increaseActionChanged || increaseAction == empty) {
                increaseAction = new IncreaseValueAction(value, onValueChange);
                composer.updateRememberedValue(increaseAction);
            }
            Function0 function = (Function0) increaseAction;
            SliderPowerControlKt.SliderPowerControlButton(iconRes, 0, composer, powerButton2, function, increaseEnabled);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
