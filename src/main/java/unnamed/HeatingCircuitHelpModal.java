package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;

/**
 * Bottom modal content explaining heating circuits for geofencing. It shows a header and a
 * description in a vertically scrolling column.
 */
public final class HeatingCircuitHelpModal {

    public static final void HeatingCircuitHelpModalContent(Modifier modifier, Composer composer, int changed) {
        Modifier resultModifier;
        ComposerImpl startedComposer = composer.g(15669617);
        int i2 = changed | 6;
        // When the composer allows skipping, the else branch keeps the existing content and
        // composes nothing.
        if (startedComposer.n(i2 & 1, (i2 & 3) != 2)) {
            // Records a screen view each time this branch composes.
            ComposeAnalyticsKt.trackScreen("geo_heating_circuit_help", "WhatIsHeatingCircuitHelpModalContent", startedComposer, 54);
            ObservableStateFactory observableStateFactory = AppThemeKt.windowSizeLocal;
            ((ViDimens) startedComposer.K(observableStateFactory)).getClass();
            // Children are spaced 8 apart.
            Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(8.0f, true, new MultiFunctionAdapter2(4));
            Modifier baseModifier = Modifier.Companion;
            resultModifier = baseModifier;
            // Fills the full width and scrolls vertically. The scroll state is remembered, so the
            // position survives recomposition.
            Modifier scrolledModifier = ComposeRememberHelpers2.verticalScroll(SizeKt.t(SizeKt.d(baseModifier, 1.0f), false), ComposeRememberHelpers2.rememberScrollState(startedComposer), true);
            float f = 0.0f;
            // Applies the theme's screen margin as horizontal padding.
            Modifier paddedModifier = Preconditions5.paddingSymmetric(scrolledModifier, ((ViDimens) startedComposer.K(observableStateFactory)).screenMargin, 0.0f, 2);
            ((ViDimens) startedComposer.K(observableStateFactory)).getClass();
            Modifier contentModifier = Preconditions5.paddingSides(paddedModifier, f, f, f, 32.0f, 7);
            androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(arrangement, AlignmentStrategy.Companion.verticalCenter, startedComposer, 48);
            int hashCode = Long.hashCode(startedComposer.T);
            CompositionApplier localMap = startedComposer.P();
            Modifier materializedModifier = ComposedModifierKt.c(startedComposer, contentModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            if (startedComposer.applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            startedComposer.y();
            if (startedComposer.S) {
                startedComposer.A(function0);
            } else {
                startedComposer.m();
            }
            MiscHelpers.rememberKeyed(startedComposer, measurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(startedComposer, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(startedComposer, hashCode, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(startedComposer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(startedComposer, materializedModifier, ComposeUiNode.Companion.d);
            // Header and description carry tags so they can be found by those names.
            BottomModalHeaderKt.showHeaderResource(StringResources2.withTag(baseModifier, "heating_circuit_help_header"), R.string.geofencing_heating_circuit_help_title, null, 0.0f, startedComposer, 6, 12);
            TextFunctionsKt.ResourceStyledText(R.string.geofencing_heating_circuit_help_description, StringResources2.withTag(SizeKt.d(baseModifier, 1.0f), "heating_circuit_help_description"), 0L, null, null, 0, 0, startedComposer, 48, 124);
            startedComposer.U(true);
        } else {
            startedComposer.B();
            resultModifier = modifier;
        }
        RecomposeScopeImpl scope = startedComposer.W();
        if (scope != null) {
            scope.d = new ComposeLambdaAdapter(resultModifier, changed, 1);
        }
    }
}
