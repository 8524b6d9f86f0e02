/*
 * Renders a minute picker row. DurationPicker checks the minimum, maximum and step, builds the
 * list of selectable minutes, moves the current value onto that list, and lays out a row holding
 * MinuteWheelPicker, a spacer and a unit label. MinuteWheelPicker wraps PickerKt.VerticalPicker
 * and styles it with the shared pickerColors. Both functions follow Compose's restart-group
 * protocol: start a group, fold parameter comparisons into a dirty mask, skip when nothing
 * changed, and register a recompose lambda at the end. Remembered slots are read in a fixed order
 * (value list, selected value, change callback), and that order must stay the same on every
 * recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerKt;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ComposablesKt;

public final class DurationPickerKt {

    /**
     * Created once at class load and passed to every VerticalPicker that MinuteWheelPicker draws;
     * it holds the ranges 0.95..1, 0.75..1 and 0.75..1.
     */
    public static final PickerItemTransform pickerColors = new PickerItemTransform(new FloatRange(0.95f, 1f), new FloatRange(0.75f, 1f), new FloatRange(0.75f, 1f));

    /**
     * minDuration, maxDuration and value are Duration longs, while step is compared against minute
     * counts. changed carries per-parameter flags the caller already knows, and this function
     * reports a new value through onValueChange.
     */
    public static final void DurationPicker(long maxDuration, int step, long value, String unitLabel, Function1 onValueChange, androidx.compose.ui.Modifier modifier, long minDuration, androidx.compose.runtime.Composer composer, int changed) {
        onValueChange.getClass();
        androidx.compose.runtime.Composer scopeComposer = composer.startRestartGroup(-619491718);
        // Each parameter has its own bit group in dirty. step and unitLabel are compared only when
        // the caller left their bits at zero in changed. maxDuration and value are always
        // compared: a changed value sets 256, an unchanged one sets 128.
        int dirty = (scopeComposer.changed(maxDuration) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= scopeComposer.changed(step) ? 32 : 16;
        }

        dirty |= scopeComposer.changed(value) ? 256 : 128;
        if ((changed & 3072) == 0) {
            dirty |= scopeComposer.changed(unitLabel) ? 2048 : 1024;
        }

        // Fixed bits fill the remaining slots, and minDuration is compared, so that the skip test
        // below sees a complete mask.
        dirty = dirty | 1769472 | (scopeComposer.changed(minDuration) ? 8388608 : 4194304) | 100663296;
        androidx.compose.ui.Modifier resolvedModifier;
        // The body runs unless every masked slot reports unchanged. Otherwise the else branch
        // calls skipToGroupEnd and keeps the previous output.
        if (scopeComposer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            scopeComposer.startDefaults();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The passed modifier is kept only when the caller marks defaults as already applied
            // and they are still valid. Otherwise Modifier.Companion is used.
            if ((changed & 1) != 0 && !scopeComposer.getDefaultsInvalid()) {
                scopeComposer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = companion;
            }
            scopeComposer.endDefaults();

            DurationUnit unit = DurationUnit.MINUTES;
            // Both bounds are read with DurationUnit.MINUTES, and every check below works on those
            // minute counts.
            long minMinutes = Duration.k(minDuration, unit);
            long maxMinutes = Duration.k(maxDuration, unit);
            // Each failed check reports its message through ErrorReporter and returns before
            // anything is emitted. For example, a minimum that reads as 1440 fails here.
            if (0L > minMinutes || minMinutes >= 1440L) {
                ErrorReporter.report("minDuration must be in range 00:00..23:59.");
                return;
            }
            if (0L > maxMinutes || maxMinutes >= 1440L) {
                ErrorReporter.report("maxDuration must be in range 00:00..23:59.");
                return;
            }
            if (minMinutes > maxMinutes) {
                ErrorReporter.report("minDuration must be less than or equal to maxDuration.");
                return;
            }
            if (step < 1) {
                ErrorReporter.report("step must be greater or equal to 1.");
                return;
            }
            // Only the minimum is tested against step, so the maximum may fall off the grid. With
            // min 10 and step 15 the remainder is 10 and the check fails. Min 0 with step 15
            // passes.
            if (minMinutes % step != 0L) {
                ErrorReporter.report("minDuration must be aligned with step.");
                return;
            }

            // The range checks keep both values below 1440, so the int casts keep them unchanged.
            int minsInt = (int) minMinutes;
            int maxInt = (int) maxMinutes;
            // (dirty & 112) == 32 means the step slot reported changed. In that case, or when min
            // or max changed, the remembered list is rebuilt.
            boolean rangeChanged = scopeComposer.changed(minsInt) | scopeComposer.changed(maxInt) | (dirty & 112) == 32;
            Object obj = scopeComposer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rangeChanged || obj == empty) {
                // Minute values from min to max in step increments, always ending with max.
                List values = kotlin.collections.CollectionsKt.toMutableList(kotlin.ranges.RangesKt.step(new IntRange(minsInt, maxInt), step));
                obj = values;
                Integer num = (Integer) kotlin.collections.CollectionsKt.lastOrNull(values);
                // With min 0, max 50 and step 15, the progression gives 0, 15, 30, 45, and 50 is
                // appended. With step 10 the progression already ends at 50, so nothing is added.
                if (num == null || num.intValue() != maxInt) {
                    values.add(maxInt);
                }
                scopeComposer.updateRememberedValue(obj);
            }

            List list = (List) obj;
            PickerState2 pickerState = PickerKt.rememberPickerState(scopeComposer);
            // (dirty & 896) == 256 means value changed. The selection is recomputed then, or when
            // a new list was built.
            boolean selectionChanged = (dirty & 896) == 256 | scopeComposer.changed(list);
            Object obj2 = scopeComposer.rememberedValue();
            if (selectionChanged || obj2 == empty) {
                // The value's minutes are clamped to the list's first and last entries before
                // findClosestValue matches them to a list entry. With the list 0, 15, 30, 45, 50,
                // a value of 70 minutes is clamped to 50.
                obj2 = PickerSemanticsKt.findClosestValue(kotlin.ranges.RangesKt.coerceIn((int) Duration.k(value, unit),
                        ((Number) kotlin.collections.CollectionsKt.first(list)).intValue(),
                        ((Number) kotlin.collections.CollectionsKt.last(list)).intValue()), list);
                scopeComposer.updateRememberedValue(obj2);
            }

            int selectedValue = ((Number) obj2).intValue();
            // rememberUpdatedState keeps the latest value and onValueChange in state holders, so
            // the change callback built once below reads the current arguments without being
            // rebuilt.
            MutableValue minutesState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new Duration(value), scopeComposer, 0);
            MutableValue changerState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onValueChange, scopeComposer, 0);
            Object obj3 = scopeComposer.rememberedValue();
            // The callback is created only while its slot is empty, so the wheel gets the same
            // callback instance on every recomposition.
            if (obj3 == empty) {
                obj3 = new ActionLambda4(3, minutesState, changerState);
                scopeComposer.updateRememberedValue(obj3);
            }

            Function1 changer = (Function1) obj3;
            androidx.compose.ui.Modifier rowModifier = TestTagKt.testTag(resolvedModifier, "DurationPicker");
            AlignmentSpec.CrossAxis alignment = AlignmentStrategy.Alignments.horizontalCenter;
            // The row starts its children at the start edge and aligns them with
            // AlignmentStrategy's horizontalCenter.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, scopeComposer, 48);
            int compositeKey = Long.hashCode(scopeComposer.getCompositeKeyHashCode());
            CompositionLocalMap applier = scopeComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(scopeComposer, rowModifier);

            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (scopeComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            scopeComposer.startReusableNode();
            // A fresh node is created on first insertion, and on later passes the existing node is
            // reused. The updates that follow set its measure policy, composition locals, key hash
            // and modifier.
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(factory);
            } else {
                scopeComposer.useNode();
            }

            NodeUpdater.set(scopeComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(scopeComposer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(scopeComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(scopeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(scopeComposer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            scopeComposer.startReplaceGroup(-1193127117);

            CompositionLocal windowSize = AppThemeKt.windowSizeLocal;
            ViDimens viDimens = (ViDimens) scopeComposer.consume(windowSize);

            viDimens.getClass();
            // The wheel is 104 wide and 160 tall, with padding of 16 added before it gets its test
            // tag.
            androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.width(companion, 104f);

            ViDimens vDimens = (ViDimens) scopeComposer.consume(windowSize);

            vDimens.getClass();
            androidx.compose.ui.Modifier heightModifier = ComposeJavaInterop.height(sizedModifier, 160f);

            ViDimens paddingDimens = (ViDimens) scopeComposer.consume(windowSize);

            paddingDimens.getClass();

            androidx.compose.ui.Modifier tagModifier = TestTagKt.testTag(Preconditions5.padding(heightModifier, 16f, 0f, 2), "DurationPicker.WheelPicker");

            // Receives the shared list, the snapped selection and the remembered callback.
            MinuteWheelPicker(list, selectedValue, pickerState, changer, tagModifier, scopeComposer, 199680);
            scopeComposer.endReplaceGroup();

            ViDimens spacerDimens = (ViDimens) scopeComposer.consume(windowSize);

            spacerDimens.getClass();

            // A fixed 32-wide spacer separates the wheel from the unit label. The label is tinted
            // with the theme's secondaryText color.
            SpacerKt.Spacer(ComposeJavaInterop.width(companion, 32f), scopeComposer, 0);

            long unitColor = ((ThemeColors3) scopeComposer.consume(AppThemeKt.colorSchemeLocal)).secondaryText();
            androidx.compose.ui.Modifier unitLabelModifier = TestTagKt.testTag(companion, "DurationPicker.UnitLabel");

            // (dirty >> 9 & 14) moves unitLabel's bits into the callee's first slot. A changed
            // label contributes 2048, and 2048 >> 9 gives 4.
            HeadlineTextKt.headlineText(unitLabel, unitLabelModifier, unitColor, scopeComposer, (dirty >> 9 & 14) | 48, 8);

            scopeComposer.endNode();
        } else {
            scopeComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        // The recompose lambda captures the same arguments plus the resolved modifier, so Compose
        // can re-run just this function.
        androidx.compose.runtime.ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DurationPickerRecompose(maxDuration, step, value, unitLabel, onValueChange, resolvedModifier, minDuration, changed));
        }
    }

    /**
     * Draws the wheel. list holds the choices, selectedValue is the current entry, and
     * onValueSelected receives the user's pick.
     */
    public static final void MinuteWheelPicker(List list, int selectedValue, PickerState2 pickerState, Function1 onValueSelected, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer scopeComposer = composer.startRestartGroup(-1049892854);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides whether list is compared by equality (changed) or by
            // instance (changedInstance). Either way, the comparison runs only when the caller
            // left the slot's bits at zero.
            dirty = (((changed & 8) == 0 ? scopeComposer.changed(list) : scopeComposer.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= scopeComposer.changed(selectedValue) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= scopeComposer.changed(pickerState) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= scopeComposer.changedInstance(onValueSelected) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= scopeComposer.changed(modifier) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            // This extra slot is compared against null, which fills a bit group that the skip test
            // covers.
            dirty |= ((changed & 262144) == 0 ? scopeComposer.changed(null) : scopeComposer.changedInstance(null)) ? 131072 : 65536;
        }

        if (scopeComposer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            androidx.compose.ui.Modifier layerModifier = ComposeModifiersKt.withEmptyGraphicsLayer(modifier);
            Integer value = selectedValue;
            ViDimens vd = (ViDimens) scopeComposer.consume(AppThemeKt.windowSizeLocal);
            vd.getClass();
            // The shifts move this function's dirty bits into VerticalPicker's parameter slots.
            // The call also passes false, 22f, pickerColors and a shared composable lambda.
            PickerKt.VerticalPicker(list, layerModifier, pickerState, value, onValueSelected, false, 22f, pickerColors, null, null, ComposableLambdaHolder6.composableLambda, scopeComposer, dirty & 910 | dirty << 6 & 7168 | dirty << 3 & 57344 | dirty << 9 & 234881024, 544);
        } else {
            scopeComposer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            // The recompose lambda captures the original arguments and changed so the wheel can
            // restart on its own.
            scope.updateScope(new MinuteWheelPickerRecompose(list, selectedValue, pickerState, onValueSelected, modifier, changed));
        }
    }
}
