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

import unnamed.AlignmentStrategy;
import unnamed.ComposeChecks;
import unnamed.ComposeRememberHelpers;
import unnamed.ComposeSpacer;
import unnamed.CompositionApplier;
import unnamed.EdgeFadeElement;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutModifiers;
import unnamed.MiscHelpers;
import unnamed.Preconditions;
import unnamed.TimedSample;
import unnamed.ViewStateAdapter;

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

    /**
     * Lays out a column: an outdoor-unit selector or title, a spacer, a box with the optional
     * status icon and the diagnostic list, another spacer, then the footer.
     */
    @Override
    public Object k(Object o, Object composerArg, Object flagsArg) {
        TimedSample timedSample = (TimedSample) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int flags = (Integer) flagsArg;
        // Throws NullPointerException at once if the sample is null.
        timedSample.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.I(timedSample) ? 4 : 2;
        }
        if (composer.n(flags & 1, (flags & 19) != 18)) {
            // The sample's minimum value is passed into the column modifier as paddingHorizontal,
            // together with a scroll state remembered in the composer.
            float paddingHorizontal = timedSample.getMinValue();
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d sensorKind = ComposeRememberHelpers.scroll(SizeKt.h(SizeKt.d(modifier, 1.0f), paddingHorizontal, 0.0f, 2), ComposeRememberHelpers.rememberScroll(composer), true);

            androidx.compose.foundation.layout.e rowMeasurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.verticalTop, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.j());

            CompositionApplier currentComposer = composer.l();

            androidx.compose.ui.d combinedModifier = ComposedModifierKt.c(composer, sensorKind);

            ComposeUiNode.q.getClass();
            // The same factory is reused later for the inner box node.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // No node is built without a non-null composer.i(); if ComposeChecks.fail() returns,
            // throw null still ends the method with a NullPointerException.
            if (composer.i() == null) {
                ComposeChecks.fail();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(factory);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, currentComposer, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composer, currentCompositeKeyHash, ComposeUiNode.Companion.g);
            MiscHelpers.applyUpdate(composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, combinedModifier, ComposeUiNode.Companion.d);

            // The selector wins whenever there are two or more units, even if headerArgs is set;
            // with zero or one unit the title shows only when headerArgs is non-null.
            boolean hasMultipleOutdoorUnits = viewState.outdoorUnits.size() > 1;
            String headerArgs = viewState.headerArgs;
            if (hasMultipleOutdoorUnits) {
                // Each branch, the empty one included, opens with J under its own key and closes
                // with C; keep these pairs balanced.
                composer.J(-82990990);
                List<HeatPumpDiagnostic.OutdoorUnitState> outdoorUnits = viewState.outdoorUnits;
                int selectedIndex = viewState.selectedOutdoorUnitIndex;
                boolean changed = composer.I(actions);
                Object value = composer.u();
                if (changed || value == androidx.compose.runtime.a.a_2.a) {
                    value = new HeatPumpDiagnosticScreenKt$HeatPumpDiagnosticVerticalContent$1$1$1$1(1, actions,
                            HeatPumpDiagnostic.Actions.class, "onOutdoorUnitSelected", "onOutdoorUnitSelected(I)V", 0);
                    composer.o(value);
                }
                HeatPumpDiagnosticScreenKt.OutdoorUnitSelector(outdoorUnits, selectedIndex, (Function1) (KFunction) value, composer, 0);
                composer.C();
            } else if (headerArgs != null) {
                composer.J(-82686632);

                HeatPumpDiagnosticScreenKt.ScreenTitle(headerArgs, null, composer, 0, 2);
                composer.C();

            } else {
                composer.J(-82614557);

                composer.C();
            }

            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Both spacers use the same weight, 1.0, so the space they divide is split equally
            // above and below the box.
            ComposeSpacer.apply(composer, new EdgeFadeElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true));

            androidx.compose.ui.d combinedModifier2 = SizeKt.d(modifier, 1.0f);
            IntrinsicMeasurePolicy boxMeasurePolicy = LayoutModifiers.findOrCreateSpec(AlignmentStrategy.Alignments.center, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.j());
            CompositionApplier currentComposer2 = composer.l();

            androidx.compose.ui.d combinedModifier3 = ComposedModifierKt.c(composer, combinedModifier2);

            if (composer.i() == null) {
                ComposeChecks.fail();
                throw null;
            }

            composer.y();
            if (composer.e()) {
               composer.A(factory);
            } else {
                composer.m();
            }

            MiscHelpers.rememberKeyed(composer, boxMeasurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, currentComposer2, ComposeUiNode.Companion.e);
            ViewStateAdapter.composeContent(currentCompositeKeyHash2, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, combinedModifier3, ComposeUiNode.Companion.d);

            Integer statusIconId = viewState.statusIconId;
            // A null icon id drops only the icon; the diagnostic list below still renders.
            if (statusIconId != null) {
                composer.J(-1900706408);

                HeatPumpDiagnosticScreenKt.StatusIcon(
                        statusIconId,
                        0,
                        0,
                        composer,
                        SizeKt.t(BoxScopeInstance.a_4.b(), true)
                );
                composer.C();
            } else {
                composer.J(-1900394083);
                composer.C();
            }

            HeatPumpDiagnosticScreenKt.DiagnosticList(viewState, composer, 0);

            // Pairs with the second y() above; the final p() pairs with the first.
            composer.p();

            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ComposeSpacer.apply(composer, new EdgeFadeElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true));

            HeatPumpDiagnosticScreenKt.DiagnosticFooter(null, viewState, actions, composer, 0);

            composer.p();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
