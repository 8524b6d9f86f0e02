/*
 * Compose functions for the hour header of a schedule timeline. renderHourColumn lays out a
 * top-arranged, start-aligned column holding renderHourLabels and then renderSpacer.
 * renderHourLabels emits one single-line label per resource id from the hour format, using the
 * shared HourLabelsLayout measure policy and the theme's hour label color. renderSpacer is a strip
 * of height 8 drawn by a TimelineDrawer built from the theme's timeline dimensions and colors.
 * Each function follows the restart-group protocol: it works out which arguments changed, skips
 * its body when nothing did, and registers a lambda so Compose can re-run it alone with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleHourFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScheduleHourComposables {
    public static final void renderHourLabels(ScheduleHourFormat hourFormat, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-17177206);
        // Bits 1 to 3 of changed describe hourFormat; zero means the caller did not know, so the
        // enum's ordinal is compared here, giving 4 when changed and 2 when the same.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(hourFormat.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 carry the same state for modifier: 32 for changed and 16 for unchanged.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and both unchanged bits; the body runs unless the result is
        // 18, meaning both arguments unchanged and no forced run. For example a new hourFormat
        // with an unchanged modifier gives 4 | 16 = 20, and 20 & 19 = 16, so the body runs.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object cached = restartComposer.rememberedValue();
            // The measure policy is stored in the slot table on first composition and read back
            // afterwards, so every recomposition sees the same policy object.
            if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = HourLabelsLayout.measurePolicy;
                restartComposer.updateRememberedValue(cached);
            }
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) cached;
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A Compose UI node can only be emitted under a real applier; invalidApplier throws
            // otherwise.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // A new layout node is created while the composer is inserting; on recomposition the
            // existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Node properties are pushed through NodeUpdater: measure policy, composition locals,
            // key hash and finally the materialized modifier.
            NodeUpdater.set(restartComposer, intrinsicMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartComposer, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // A replace group wraps the loop so the number of labels may differ between
            // compositions.
            restartComposer.startReplaceGroup(-706318957);
            for (Number labelResId : hourFormat.hourLabelResIds()) {
                TextComposables2.styledTextSingleLine(CommonUtils3.getStringResource(labelResId.intValue(), restartComposer), null, ((ColorValue) ((MutableStateImpl) ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).hourLabelColor).getValue()).value, null, 1, 0, 0, null, restartComposer, 24576, 234);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda
        // re-invokes this function with the original changed mask.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenComposableLambda4(hourFormat, changed, 2, modifier));
        }
    }

    public static final void renderSpacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-749698997);
        // renderSpacer has one argument, so only bits 1 and 2 matter: 4 if the modifier changed, 2
        // if not.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        // Mask 3 keeps the force bit and the unchanged bit; a result of 2 alone means skip.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ScheduleTimelineSpec scheduleTimelineSpec = ((ViDimens) restartComposer.consume(AppThemeKt.windowSizeLocal)).scheduleTimeline;
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            long surfaceColor = ((ThemeColors3) restartComposer.consume(colorSchemeLocal)).surfaceColor();
            long timelineColor = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) restartComposer.consume(colorSchemeLocal)).timelineColor).getValue()).value;
            androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.height(modifier, 8.0f);
            // The non-short-circuit | makes all three changed calls run on every pass, which
            // Compose needs to keep its slot reads in the same order.
            boolean inputsChanged = restartComposer.changed(scheduleTimelineSpec) | restartComposer.changed(surfaceColor) | restartComposer.changed(timelineColor);
            Object cached = restartComposer.rememberedValue();
            // The drawer is rebuilt when the timeline spec or either color changes, and otherwise
            // reused from the slot table.
            if (inputsChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                TimelineDrawer timelineDrawer = new TimelineDrawer(scheduleTimelineSpec, surfaceColor, timelineColor);
                restartComposer.updateRememberedValue(timelineDrawer);
                cached = timelineDrawer;
            }
            MiscUtils.ComposeWithModifier(0, restartComposer, sizedModifier, (Function1) cached);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentLambda5(modifier, changed, 0));
        }
    }

    public static final void renderHourColumn(ScheduleHourFormat hourFormat, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        hourFormat.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(2111807936);
        // Modifier bits are forced to 48, the static state, so the modifier never triggers a
        // rerun; only hourFormat's bits or a forced run do.
        int dirty = ((changed & 6) == 0 ? changed | (restartComposer.changed(hourFormat.ordinal()) ? 4 : 2) : changed) | 48;
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object cached = restartComposer.rememberedValue();
            // The ValueMapper8 is created once and remembered, so the column's input handler gets
            // the same function object on every recomposition.
            if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new ValueMapper8(25);
                restartComposer.updateRememberedValue(cached);
            }
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = ModifierUtils.withInputHandler(emptyModifier, (Function1) cached);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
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
            NodeUpdater.set(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartComposer, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier labelsModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            // dirty & 14 forwards hourFormat's change state so the labels can skip their own
            // comparison, and 48 marks their modifier as static.
            renderHourLabels(hourFormat, labelsModifier, restartComposer, dirty & 14 | 48);
            androidx.compose.ui.Modifier spacerModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            ((ViDimens) restartComposer.consume(AppThemeKt.windowSizeLocal)).getClass();
            renderSpacer(Preconditions5.padding(spacerModifier, 0.0f, 8.0f, 1), restartComposer, 0);
            restartComposer.endNode();
            modifier = emptyModifier;
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda46(hourFormat, changed, 3, modifier));
        }
    }
}
