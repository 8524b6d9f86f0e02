/*
 * Composes the portrait body of the heat pump diagnostic screen as a scrollable, full-width column
 * whose minimum height comes from the TimedSample receiver. Top to bottom, the column holds an
 * optional header, a weighted spacer, a centred box with an optional status icon and the
 * diagnostic list, a second weighted spacer, and the footer. Each layout node is emitted by hand:
 * start a reusable node, create or reuse it, push its measure policy, composition locals, key hash
 * and modifier, emit its children, then end the node. Every startReusableNode therefore needs a
 * matching endNode in the same nesting order.
 */
package com.zenbetor.vicare.screen.details.heatpump;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposeChecks;
import unnamed.ComposeRememberHelpers;
import unnamed.NodeUpdater;
import unnamed.Preconditions;
import unnamed.TimedSample;
import unnamed.ViewStateAdapter;
import unnamed.ComposeJavaInterop;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Composable content for mobile/vertical layout.
 */
public final class HeatPumpVerticalContent implements Function3 {

    /** Create new HeatPumpVerticalContent with viewState, actions. */
    public HeatPumpVerticalContent(HeatPumpDiagnostic.ViewState viewState, HeatPumpDiagnostic.Actions actions) {
        this.viewState = viewState;
        this.actions = actions;
    }

    public final HeatPumpDiagnostic.ViewState viewState;

    public final HeatPumpDiagnostic.Actions actions;

    /** Function3's entry point; the content itself is composed by k. */
    @Override
    public Object invoke(Object o, Object composerArg, Object flagsArg) {
        return k(o, composerArg, flagsArg);
    }

    /**
     * Does the composing for invoke: o is the TimedSample receiver, composerArg the active
     * Composer and flagsArg the change flags.
     */
    public Object k(Object o, Object composerArg, Object flagsArg) {
        TimedSample timedSample = (TimedSample) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Throws NullPointerException at once if the receiver is null, before any composer work.
        timedSample.getClass();
        // When bits 1 and 2 are both clear, the caller has not said whether the receiver changed,
        // so the composer is asked: 4 marks it changed and 2 unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(timedSample) ? 4 : 2;
        }
        // The body is skipped only when flags masked with 19 give exactly 18. For example, flags
        // 18 skips, while 20 (receiver changed) masks to 16 and 19 (forced) masks to 19, and both
        // of those run.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            float paddingHorizontal = timedSample.getMinValue();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Width fills the parent, the minimum height is the receiver's getMinValue, and a
            // remembered scroll state makes the column scrollable.
            androidx.compose.ui.Modifier sensorKind = ComposeRememberHelpers.scroll(ComposeJavaInterop.heightIn(SizeKt.fillMaxWidth(modifier, 1.0f), paddingHorizontal, Float.NaN), ComposeRememberHelpers.rememberScroll(composer), true);

            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Long.hashCode folds the 64-bit key to an int by XORing its two halves, e.g.
            // 0x100000002 gives 1 ^ 2 = 3.
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap currentComposer = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, sensorKind);

            ComposeUiNode.Companion.getClass();
            // The same node factory is reused for the inner box below.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // No node is built without a non-null composer.getApplier(); if ComposeChecks.fail() returns,
            // throw null still ends the method with a NullPointerException.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built; otherwise the node already at this
            // position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, combinedModifier, ComposeUiNode.Companion.getSetModifier());

            // Header choice: more than one outdoor unit shows the unit selector even if headerArgs
            // is set; otherwise a non-null headerArgs shows a title; otherwise there is no header.
            // E.g. two units give the selector, one unit with headerArgs gives the title, and zero
            // units with null headerArgs give neither.
            boolean hasMultipleOutdoorUnits = viewState.outdoorUnits.size() > 1;
            String headerArgs = viewState.headerArgs;
            if (hasMultipleOutdoorUnits) {
                // Each branch opens a replace group with its own key, so switching branches
                // replaces the previous header instead of reusing its slots.
                composer.startReplaceGroup(-82990990);
                List<HeatPumpDiagnostic.OutdoorUnitState> outdoorUnits = viewState.outdoorUnits;
                int selectedIndex = viewState.selectedOutdoorUnitIndex;
                boolean changed = composer.changed(actions);
                Object value = composer.rememberedValue();
                // The selection callback is remembered and rebuilt only on first composition or
                // when actions changes; it takes the chosen unit index as an int.
                if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    value = new HeatPumpDiagnosticScreenKt$HeatPumpDiagnosticVerticalContent$1$1$1$1(1, actions,
                            HeatPumpDiagnostic.Actions.class, "onOutdoorUnitSelected", "onOutdoorUnitSelected(I)V", 0);
                    composer.updateRememberedValue(value);
                }
                HeatPumpDiagnosticScreenKt.OutdoorUnitSelector(outdoorUnits, selectedIndex, (Function1) (KFunction) value, composer, 0);
                composer.endReplaceGroup();
            } else if (headerArgs != null) {
                composer.startReplaceGroup(-82686632);

                HeatPumpDiagnosticScreenKt.ScreenTitle(headerArgs, null, composer, 0, 2);
                composer.endReplaceGroup();

            } else {
                composer.startReplaceGroup(-82614557);

                composer.endReplaceGroup();
            }

            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The two weight-1 spacers split any height the column has left over equally, so the
            // box sits midway between header and footer; e.g. 200 px to spare gives each spacer
            // 100 px.
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, !(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), composer, 0);

            androidx.compose.ui.Modifier combinedModifier2 = SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposer2 = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier combinedModifier3 = ComposedModifierKt.materializeModifier(composer, combinedModifier2);

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentComposer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Receives the same key-hash setter and deactivated-node assertion that the column
            // handed to NodeUpdater.
            ViewStateAdapter.composeContent(currentCompositeKeyHash2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, combinedModifier3, ComposeUiNode.Companion.getSetModifier());

            Integer statusIconId = viewState.statusIconId;
            // The icon appears only when statusIconId is non-null; the empty else group keeps the
            // group structure the same in both cases.
            if (statusIconId != null) {
                composer.startReplaceGroup(-1900706408);

                HeatPumpDiagnosticScreenKt.StatusIcon(
                        statusIconId,
                        0,
                        0,
                        composer,
                        SizeKt.wrapContentHeight(BoxScopeInstance.INSTANCE.b(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), true)
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1900394083);
                composer.endReplaceGroup();
            }

            HeatPumpDiagnosticScreenKt.DiagnosticList(viewState, composer, 0);

            // Closes the box, so the next spacer and the footer are children of the column again.
            composer.endNode();

            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, !(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), composer, 0);

            HeatPumpDiagnosticScreenKt.DiagnosticFooter(null, viewState, actions, composer, 0);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
