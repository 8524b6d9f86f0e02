/*
 * Two composables that show a material3 slider for an int value inside an IntRange, working in
 * fractions of that range. The value and the allowed bounds are mapped to 0..1, the position lives
 * in a remembered float state, and a remembered change handler turns slider moves into
 * onValueChange calls. RangeSlider takes a label composable. RangeSliderDefaults takes a label
 * formatter and a defaults mask. Both skip their body when every tracked argument is unchanged,
 * and both register a restart lambda with their arguments.
 */
package unnamed;

import androidx.compose.material3.SliderKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RangeSliderKt {
    public static final void RangeSlider(int value, IntRange range, int steps, IntRange allowedRange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Function1 labelContent, Function1 onValueChange, androidx.compose.runtime.Composer composer, int changed) {
        IntRange effectiveRange = range;
        // start is range.c, and span below is range.d minus it. If the two are equal, span is 0
        // and the fractions become NaN or infinite.
        int start = range.c;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1289946187);
        // Each parameter has a three-bit slot in the mask. 4, 32, 16384 and 67108864 mark value,
        // range, modifier and onValueChange as changed; 2, 16, 8192 and 33554432 mark them as
        // unchanged. 0x400 fixes allowedRange's slot as unchanged.
        int dirty = changed | (composerImpl.changed(value) ? 4 : 2) | (composerImpl.changedInstance(range) ? 32 : 16) | 0x400 | (composerImpl.changed(modifier) ? 16384 : 8192)
                | (composerImpl.changedInstance(onValueChange) ? 67108864 : 33554432);
        // The body is skipped only when the masked bits equal 0x2492492, meaning every tracked
        // argument reported unchanged, and the composer also agrees to skip.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            int flags;
            // With bit 0 of changed set and defaults still valid, the defaults block is skipped
            // and allowedRange bounds the value. Otherwise effectiveRange stays range, whose
            // fractions are 0 and 1. Either way, allowedRange's slot bits 0x1c00 are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flags = dirty & ~0x1c00;
                effectiveRange = allowedRange;
            } else {
                flags = dirty & ~0x1c00;
            }
            composerImpl.endDefaults();
            float span = range.d - start;
            // Example: range 10..30 with effectiveRange 15..25 gives span 20, lowerFraction 0.25
            // and upperFraction 0.75. A value of 12 maps to 0.1 and is raised to 0.25.
            float lowerFraction = (effectiveRange.c - start) / span;
            float upperFraction = (effectiveRange.d - start) / span;
            // This is true only when value's slot reads 4, meaning the caller passed a new value.
            // In that case the remembered state is rebuilt from the value; otherwise the existing
            // state is reused as it is.
            int valueChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object cachedValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (valueChanged != 0 || cachedValue == empty) {
                cachedValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(kotlin.ranges.RangesKt.coerceIn((value - start) / span, lowerFraction, upperFraction));
                composerImpl.updateRememberedValue(cachedValue);
            }
            MutableFloatValue sliderValue = (MutableFloatValue) cachedValue;
            long thumbColor = AppTheme.colors(composerImpl).accentColor();
            long activeTrackColor = AppTheme.colors(composerImpl).accentColor();
            long activeTickColor = AppTheme.colors(composerImpl).accentColor();
            long inactiveTrackColor = AppTheme.colors(composerImpl).neutralColor();
            long inactiveTickColor;
            // Only the inactive tick color depends on enabled. The two branches use separate
            // replace groups so that Compose tracks which one ran.
            if (enabled) {
                composerImpl.startReplaceGroup(-1607232072);
                inactiveTickColor = AppTheme.colors(composerImpl).highlightColor();
            } else {
                composerImpl.startReplaceGroup(-1607230984);
                inactiveTickColor = AppTheme.colors(composerImpl).neutralColor();
            }
            composerImpl.endReplaceGroup();
            long disabledThumbColor = AppTheme.colors(composerImpl).neutralColor();
            long disabledActiveTrackColor = AppTheme.colors(composerImpl).neutralColor();
            long disabledActiveTickColor = AppTheme.colors(composerImpl).neutralColor();
            long disabledInactiveTrackColor = AppTheme.colors(composerImpl).neutralColor();
            long disabledInactiveTickColor = AppTheme.colors(composerImpl).neutralColor();
            SliderColorSet colors = new SliderColorSet(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor,
                    disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);
            float position = sliderValue.getFloatValue();
            // The change handler captures the bounds, range, callback and state. It is rebuilt
            // when any of them changes or when onValueChange's slot reads changed (67108864); a
            // kept handler would clamp to old bounds or call an old callback.
            boolean invalid = composerImpl.changed(sliderValue) | composerImpl.changed(lowerFraction) | composerImpl.changed(upperFraction) | composerImpl.changedInstance(range)
                    | (flags & 0xe000000) == 67108864;
            Object changeHandler = composerImpl.rememberedValue();
            if (invalid || changeHandler == empty) {
                RangeSliderChangeHandler rangeSliderChangeHandler = new RangeSliderChangeHandler(lowerFraction, upperFraction, range, onValueChange, sliderValue);
                composerImpl.updateRememberedValue(rangeSliderChangeHandler);
                changeHandler = rangeSliderChangeHandler;
            }
            // flags >> 6 & 0x380 moves modifier's slot bits (13 to 15) down to bits 7 to 9. That
            // is the slot of this call's third argument, where modifier is passed.
            SliderKt.a(position, (Function1) changeHandler, modifier, false, colors, null, steps,
                    ComposableLambdaKt.rememberComposableLambda(1600494735, true, new ComposeContentRenderer(range, sliderValue, labelContent, 2), composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(1903382126, true, new SliderTrackContent(colors, 4), composerImpl, 54),
                    null, composerImpl, flags >> 6 & 0x380 | 0x36c00000, 1112);
        } else {
            composerImpl.skipToGroupEnd();
            effectiveRange = allowedRange;
        }
        // A non-null scope means this call can be recomposed on its own. The lambda then repeats
        // it with the captured arguments and the original changed mask.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSliderLambda(value, range, steps, effectiveRange, modifier, enabled, labelContent, onValueChange, changed));
        }
    }

    /**
     * Builds the same slider as RangeSlider, plus a defaults mask whose bit 8 means allowedRange
     * was left out. In any run that computes defaults, the label is a remembered default and
     * enabled is set to true.
     */
    public static final void RangeSliderDefaults(int value, IntRange range, int steps, IntRange allowedRange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Function1 labelFormatter, Function1 onValueChange, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IntRange fullRange = range;
        int start = range.c;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(366316693);
        int dirty = changed | (composerImpl.changed(value) ? 4 : 2) | (composerImpl.changedInstance(range) ? 32 : 16) | (composerImpl.changed(steps) ? 256 : 128);
        int rangeFlag;
        IntRange effectiveRange;
        // With bit 8 clear, the caller's allowedRange is used and its slot records whether that
        // instance changed. With bit 8 set, the slot is marked unchanged.
        if ((defaults & 8) == 0) {
            effectiveRange = allowedRange;
            if (composerImpl.changedInstance(allowedRange)) {
                rangeFlag = 2048;
            } else {
                rangeFlag = 1024;
            }
        } else {
            effectiveRange = allowedRange;
            rangeFlag = 1024;
        }
        // 0xdb0000 is a fixed part of the mask. The remaining terms record, per slot, whether
        // modifier and onValueChange changed.
        int flags = dirty | rangeFlag | (composerImpl.changed(modifier) ? 16384 : 8192) | 0xdb0000 | (composerImpl.changedInstance(onValueChange) ? 67108864 : 33554432);
        Function1 labelFunction;
        if (composerImpl.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            composerImpl.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Skip path: bit 0 is set and defaults are still valid. The passed label is kept, and
            // if allowedRange was defaulted its slot bits are cleared without replacing it.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                labelFunction = labelFormatter;
                flags = (defaults & 8) != 0 ? flags & ~0x1c00 : flags;
            } else {
                // Default path: an omitted allowedRange becomes range, so the bounds are 0 and 1.
                // The label falls back to a DefaultLabelFunction that is created once and
                // remembered, and enabled becomes true regardless of the argument.
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                    effectiveRange = fullRange;
                }
                Object defaultLabel = composerImpl.rememberedValue();
                if (defaultLabel == empty) {
                    defaultLabel = new DefaultLabelFunction(2);
                    composerImpl.updateRememberedValue(defaultLabel);
                }
                labelFunction = (Function1) defaultLabel;
                enabled = true;
            }
            composerImpl.endDefaults();
            float span = range.d - start;
            float lowerFraction = (effectiveRange.c - start) / span;
            float upperFraction = (effectiveRange.d - start) / span;
            // The fraction mapping and reset rule are the same as in RangeSlider: the state is
            // rebuilt only when value's slot reads changed.
            int valueChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object cachedValue = composerImpl.rememberedValue();
            if (valueChanged != 0 || cachedValue == empty) {
                cachedValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(kotlin.ranges.RangesKt.coerceIn((value - start) / span, lowerFraction, upperFraction));
                composerImpl.updateRememberedValue(cachedValue);
            }
            MutableFloatValue sliderValue = (MutableFloatValue) cachedValue;
            long thumbColor = AppTheme.colors(composerImpl).accentColor();
            long activeTrackColor = AppTheme.colors(composerImpl).accentColor();
            long activeTickColor = AppTheme.colors(composerImpl).accentColor();
            long inactiveTrackColor = AppTheme.colors(composerImpl).neutralColor();
            // Unlike in RangeSlider, the inactive tick color is neutral whatever enabled is.
            composerImpl.startReplaceGroup(-156944798);
            long inactiveTickColor = AppTheme.colors(composerImpl).neutralColor();
            composerImpl.endReplaceGroup();
            long disabledThumbColor = AppTheme.colors(composerImpl).neutralColor();
            long disabledActiveTrackColor = AppTheme.colors(composerImpl).neutralColor();
            long disabledActiveTickColor = AppTheme.colors(composerImpl).neutralColor();
            long disabledInactiveTrackColor = AppTheme.colors(composerImpl).neutralColor();
            long disabledInactiveTickColor = AppTheme.colors(composerImpl).neutralColor();
            SliderColorSet colors = new SliderColorSet(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor,
                    disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);
            float position = sliderValue.getFloatValue();
            boolean invalid = composerImpl.changed(sliderValue) | composerImpl.changed(lowerFraction) | composerImpl.changed(upperFraction) | composerImpl.changedInstance(range)
                    | (flags & 0xe000000) == 67108864;
            Object changeHandler = composerImpl.rememberedValue();
            if (invalid || changeHandler == empty) {
                SliderValueChangeHandler sliderValueChangeHandler = new SliderValueChangeHandler(lowerFraction, upperFraction, range, onValueChange, sliderValue);
                composerImpl.updateRememberedValue(sliderValueChangeHandler);
                changeHandler = sliderValueChangeHandler;
            }
            // The label content receives the remembered state together with enabled and the label
            // function resolved above.
            SliderKt.a(position, (Function1) changeHandler, modifier, false, colors, null, steps,
                    ComposableLambdaKt.rememberComposableLambda(1585411793, true, new SliderLabelContent(range, sliderValue, enabled, labelFunction), composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(623786578, true, new SliderTrackLambda(colors, 3), composerImpl, 54),
                    null, composerImpl, flags >> 6 & 0x380 | 0x36000000 | flags << 15 & 0x1c00000, 1112);
        } else {
            composerImpl.skipToGroupEnd();
            labelFunction = labelFormatter;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures enabled and labelFunction as resolved above, along with
            // the original changed and defaults masks.
            scope.updateScope(new SliderRestartLambda(value, range, steps, effectiveRange, modifier, enabled, labelFunction, onValueChange, changed, defaults));
        }
    }
}
