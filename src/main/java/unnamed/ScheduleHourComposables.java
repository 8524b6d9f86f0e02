package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleHourFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hour labels, a spacer and the column holding both for the schedule timeline, written against the
 * Compose runtime directly.
 */
public final class ScheduleHourComposables {
    public static final void renderHourLabels(ScheduleHourFormat hourFormat, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed) {
        int dirty;
        androidx.compose.runtime.c restartComposer = composer.g(-17177206);
        // Mask 6 holds hourFormat's change bits. When the caller left them unset, the enum is
        // compared by ordinal: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.c(hourFormat.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 48 holds the modifier's change bits, where 32 means changed and 16 unchanged.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.I(modifier) ? 32 : 16;
        }
        // The body is skipped only when both arguments report unchanged and bit 0 is clear.
        // Example: dirty 18 (2 | 16) skips, dirty 22 (4 | 16) runs.
        if (restartComposer.n(dirty & 1, (dirty & 19) != 18)) {
            Object cached = restartComposer.u();
            // The measure policy takes no inputs, so it is stored in the slot table on first
            // composition and reused afterwards.
            if (cached == androidx.compose.runtime.a.a_2.a) {
                cached = HourLabelsLayout.measurePolicy;
                restartComposer.o(cached);
            }
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) cached;
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            CompositionImpl currentLocals = restartComposer.P();
            androidx.compose.ui.d materializedModifier = ComposedModifierKt.c(restartComposer, modifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A layout node can only be emitted through an applier; without one, composition stops
            // here.
            if (restartComposer.a_4 == null) {
                ComposeChecks.failMissingApplier();
                throw null;
            }
            restartComposer.y();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (restartComposer.S) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.m();
            }
            // These steps push the policy, the composition locals, the key hash and the modifier
            // onto the node just started.
            MiscHelpers.rememberKeyed(restartComposer, intrinsicMeasurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(restartComposer, currentLocals, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(restartComposer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            // The loop gets its own group so the number of labels can differ between compositions.
            restartComposer.J(-706318957);
            // There is one single-line label per resource id, in order, coloured with the theme's
            // hour-label colour.
            for (Number labelResId : hourFormat.hourLabelResIds()) {
                TextComposablesKt.styledTextSingleLine(CommonUtils3.stringResource(labelResId.intValue(), restartComposer), null, ((ColorValue) ((MutableStateImpl) ((ThemeColors3) restartComposer.K(AppThemeKt.colorSchemeLocal)).hourLabelColor).getValue()).value, null, 1, 0, 0, null, restartComposer, 24576, 234);
            }
            // This closes the loop group, then the node group opened above.
            restartComposer.U(false);
            restartComposer.U(true);
        } else {
            restartComposer.B();
        }
        // On recomposition, the scope calls this function again with the same arguments.
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new ComposableRestarter(hourFormat, changed, 2, modifier);
        }
    }

    public static final void renderSpacer(androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.g(-749698997);
        // Only the modifier's change bits matter here; it is the sole argument.
        int dirty = (restartComposer.I(modifier) ? 4 : 2) | changed;
        if (restartComposer.n(dirty & 1, (dirty & 3) != 2)) {
            ScheduleTimelineSpec scheduleTimelineSpec = ((ViDimens) restartComposer.K(AppThemeKt.windowSizeLocal)).scheduleTimeline;
            CompositionLocalKey colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            long surfaceColor = ((ThemeColors3) restartComposer.K(colorSchemeLocal)).surfaceColor();
            long timelineColor = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) restartComposer.K(colorSchemeLocal)).timelineColor).getValue()).value;
            androidx.compose.ui.d sizedModifier = SizeKt.f(modifier, 8.0f);
            // Non-short-circuit | makes all three comparisons run, so each input is recorded in
            // the slot table on every pass.
            boolean inputsChanged = restartComposer.I(scheduleTimelineSpec) | restartComposer.d(surfaceColor) | restartComposer.d(timelineColor);
            Object cached = restartComposer.u();
            // The drawer is rebuilt only when the spec or either colour changes, or on first
            // composition.
            if (inputsChanged || cached == androidx.compose.runtime.a.a_2.a) {
                TimelineDrawer timelineDrawer = new TimelineDrawer(scheduleTimelineSpec, surfaceColor, timelineColor);
                restartComposer.o(timelineDrawer);
                cached = timelineDrawer;
            }
            MiscUtils.ComposeWithModifier(0, restartComposer, sizedModifier, (Function1) cached);
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new ModifierComposableRestarter(modifier, changed, 0);
        }
    }

    public static final void renderHourColumn(ScheduleHourFormat hourFormat, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed) {
        hourFormat.getClass();
        androidx.compose.runtime.c restartComposer = composer.g(2111807936);
        // hourFormat must be non-null. Its change bits are taken as above, and 48 is forced for
        // the modifier slot.
        int dirty = ((changed & 6) == 0 ? changed | (restartComposer.c(hourFormat.ordinal()) ? 4 : 2) : changed) | 48;
        if (restartComposer.n(dirty & 1, (dirty & 19) != 18)) {
            Object cached = restartComposer.u();
            if (cached == androidx.compose.runtime.a.a_2.a) {
                // The input-handler function is created once and kept in the slot table.
                cached = new ValueMapper8(25);
                restartComposer.o(cached);
            }
            androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d columnModifier = ModifierUtils.withInputHandler(emptyModifier, (Function1) cached);
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, Alignments.Companion.start, restartComposer, 0);
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            CompositionImpl currentLocals = restartComposer.P();
            androidx.compose.ui.d materializedModifier = ComposedModifierKt.c(restartComposer, columnModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (restartComposer.a_4 == null) {
                ComposeChecks.failMissingApplier();
                throw null;
            }
            restartComposer.y();
            if (restartComposer.S) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.m();
            }
            MiscHelpers.rememberKeyed(restartComposer, columnPolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(restartComposer, currentLocals, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(restartComposer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.d labelsModifier = SizeKt.d(emptyModifier, 1.0f);
            // Only hourFormat's change bits (dirty & 14) are passed on; 48 is set for the fresh
            // labels modifier.
            renderHourLabels(hourFormat, labelsModifier, restartComposer, dirty & 14 | 48);
            androidx.compose.ui.d spacerModifier = SizeKt.d(emptyModifier, 1.0f);
            ((ViDimens) restartComposer.K(AppThemeKt.windowSizeLocal)).getClass();
            renderSpacer(Preconditions5.padding(spacerModifier, 0.0f, 8.0f, 1), restartComposer, 0);
            restartComposer.U(true);
            // The restart scope replays the modifier the body used, which is the empty one.
            modifier = emptyModifier;
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new IndexedComposableRestarter(hourFormat, changed, 3, modifier);
        }
    }
}
