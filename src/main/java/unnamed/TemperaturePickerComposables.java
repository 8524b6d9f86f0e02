/*
 * Draws a temperature picker with Jetpack Compose: TemperaturePicker emits a 304 dp Box holding a
 * VerticalPicker over the given values and two PickerButton calls for increase and decrease. Both
 * functions merge the caller's change bits with fresh comparisons into a dirty mask, skip their
 * body when every tracked argument is unchanged, and register an updater that calls them again
 * with the same arguments. Omitted enable flags are derived from the value and the ends of the
 * list.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerKt;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class TemperaturePickerComposables {
    /**
     * Shows one chevron button through a Crossfade keyed on enabled, so each change of enabled
     * cross-fades the content that PickerButtonContent builds from the icon, description and click
     * callback.
     */
    public static final void PickerButton(int contentDescriptionRes, int iconRes, int changed,
            androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, Function0 onClick, boolean enabled) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(475727366);
        int dirty;
        // Each argument owns a three-bit slot from bit 1 upward; when the caller leaves its low
        // two bits zero, the composer compares the value itself, writing 4 or 2 for modifier, 32
        // or 16 for enabled, and so on, the higher number meaning changed.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(contentDescriptionRes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the low bit of each slot; five unchanged arguments read
        // 2+16+128+1024+8192 = 9362, so the body is skipped, while any changed slot or a set bit 0
        // runs it.
        if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The flags move enabled's and modifier's slots into Crossfade's first two slots and
            // mark its fifth, the remembered lambda, while the trailing 12 marks the two null
            // parameters as defaulted.
            CrossfadeKt.Crossfade(enabled, modifier, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-359997115, true,
                            new PickerButtonContent(iconRes, contentDescriptionRes, onClick), restartComposer, 54),
                    restartComposer, ((dirty >> 3) & 14) | 24576 | ((dirty << 3) & 112), 12);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PickerButtonUpdater(contentDescriptionRes, iconRes, changed, modifier, onClick, enabled));
        }
    }

    /**
     * defaultFlags bit 1 means modifier was omitted, and bits 64 and 128 mean increaseEnabled and
     * decreaseEnabled were omitted; changed1 carries the slots of formatValue and onValueChange.
     */
    public static final void TemperaturePicker(androidx.compose.ui.Modifier modifier, List items, float value,
            PickerState2 pickerState, boolean increaseEnabled, boolean decreaseEnabled, Function0 onIncrease,
            Function0 onDecrease, Function1 formatValue, Function1 onValueChange, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaultFlags) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1757198706);
        int dirty = changed | 6;
        int dirty1;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(items) : restartComposer.changedInstance(items)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= true == restartComposer.changed(value) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(pickerState) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // The increase and decrease resource ids fill the fifth and sixth slots, which the two
            // PickerButton calls later read back as their description slots.
            dirty |= restartComposer.changed(R.string.accessibility_action_increase_value) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changed(R.string.accessibility_action_decrease_value) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // An omitted flag is recorded as unchanged here; its whole slot (3670016 for increase,
            // 29360128 for decrease) is cleared once the defaults have been handled.
            dirty |= ((defaultFlags & 64) == 0 && restartComposer.changed(increaseEnabled)) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= ((defaultFlags & 128) == 0 && restartComposer.changed(decreaseEnabled)) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onIncrease) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onDecrease) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(formatValue) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= !restartComposer.changedInstance(onValueChange) ? 16 : 32;
        }
        androidx.compose.ui.Modifier modifier2;
        // Mask 306783379 keeps bit 0 and each slot's low bit in dirty, and 19 does the same in
        // dirty1; the body is skipped only when they read 306783378 and 18, meaning all twelve
        // slots are unchanged and no force bit is set.
        if (restartComposer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            restartComposer.startDefaults();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // With bit 0 of changed set and the stored defaults still valid, the defaults are not
            // recomputed: the arguments are used as passed and only the slots of omitted flags are
            // cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 64) != 0) {
                    dirty &= ~3670016;
                }
                dirty = (defaultFlags & 128) != 0 ? dirty & ~29360128 : dirty;
                modifier2 = modifier;
            } else {
                // Defaults: the buttons stay enabled while the value has not reached the list's ends.
                if ((defaultFlags & 64) != 0) {
                    // The first entry is taken as the upper end, so items must hold Float values
                    // ordered from highest down; example: items 30 down to 10 with value 30 gives
                    // increaseEnabled false, value 29.5 gives true, and an empty list compares
                    // against 0.
                    Float upperBound = (Float) kotlin.collections.CollectionsKt.firstOrNull(items);
                    increaseEnabled = value < (upperBound != null ? upperBound.floatValue() : 0.0F);
                    dirty &= ~3670016;
                }
                if ((defaultFlags & 128) != 0) {
                    Float lowerBound = (Float) kotlin.collections.CollectionsKt.lastOrNull(items);
                    decreaseEnabled = value > (lowerBound != null ? lowerBound.floatValue() : 0.0F);
                    dirty &= ~29360128;
                }
                modifier2 = companion;
                // A modifier passed by the caller replaces the empty default.
                if ((defaultFlags & 1) == 0) {
                    modifier2 = modifier;
                }
            }
            restartComposer.endDefaults();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartComposer, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal windowSizeLocal = AppThemeKt.localWindowSize;
            ((ViDimens) restartComposer.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier graphicsModifier = androidx.compose.ui.graphics.e.c(
                    TestTagKt.testTag(ComposeJavaInterop.height(companion, 304.0F), "TemperaturePicker"), 0.0f, 0.0f, 0.0f, 0.0f, null,
                    0L, 0L, 458751);
            // The positioning callback is created once and remembered.
            Object cachedCallback = restartComposer.rememberedValue();
            // The Empty sentinel appears only when nothing is remembered yet; later passes reuse
            // the same MultiMapper, so the onPositioned modifier keeps an identical callback.
            if (cachedCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedCallback = new MultiMapper(7);
                restartComposer.updateRememberedValue(cachedCallback);
            }
            androidx.compose.ui.Modifier pickerModifier = ArrayUtils2.onPositioned(graphicsModifier, (Function1) cachedCallback);
            ((ViDimens) restartComposer.consume(windowSizeLocal)).getClass();
            PickerItemTransform pickerItemTransform = new PickerItemTransform(new ValueRange(0.7F, 1.0F),
                    new ValueRange(1.0F, 4.0F), new ValueRange(1.0F, 4.0F));
            // formatValue runs during composition with the current value, and its result must be a
            // String because it is cast for the accessibility text.
            PickerAccessibilityData pickerAccessibilityData = new PickerAccessibilityData((String) formatValue.invoke(value));
            // The flag word moves the caller's bits for items, pickerState, value and
            // onValueChange into VerticalPicker's first, third, fourth and fifth slots;
            // pickerModifier gets no bits, so it is compared afresh.
            PickerKt.VerticalPicker(items, pickerModifier, pickerState, value, onValueChange, false, 56.0F,
                    pickerItemTransform, pickerAccessibilityData, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-652291168, true, new FormattedValueContent(formatValue), restartComposer, 54),
                    restartComposer, ((dirty >> 3) & 910) | ((dirty << 3) & 7168) | ((dirty1 << 9) & 57344), 544);
            Alignment topCenter = Alignment.Companion.getTopCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier increaseModifier = TestTagKt.testTag(boxScope.a(companion, topCenter),
                    "TemperaturePicker.IncreaseButton");
            // Shifts of 15, 6 and 12 carry increaseEnabled, the increase resource id and
            // onIncrease into the button's enabled, description and click slots; modifier and icon
            // get no bits, so they are compared afresh.
            int shiftedDirty = dirty >> 15;
            PickerButton(R.string.accessibility_action_increase_value, R.drawable.ic_chevron_up,
                    (shiftedDirty & 112) | ((dirty >> 6) & 896) | ((dirty >> 12) & 57344), restartComposer,
                    increaseModifier, onIncrease, increaseEnabled);
            // The decrease button uses shifts of 18, 9 and 15 to carry decreaseEnabled, the
            // decrease resource id and onDecrease the same way.
            PickerButton(R.string.accessibility_action_decrease_value, R.drawable.ic_chevron_down,
                    ((dirty >> 18) & 112) | ((dirty >> 9) & 896) | (shiftedDirty & 57344), restartComposer,
                    TestTagKt.testTag(boxScope.a(companion, Alignment.Companion.getBottomCenter()),
                            "TemperaturePicker.DecreaseButton"),
                    onDecrease, decreaseEnabled);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The updater captures the resolved modifier and enable flags with the original change
            // bits and defaultFlags, so a restart repeats the call with the same inputs.
            scope.updateScope(new PickerComposable(modifier2, items, value, pickerState, increaseEnabled, decreaseEnabled,
                    onIncrease, onDecrease, formatValue, onValueChange, changed, changed1, defaultFlags));
        }
    }
}
