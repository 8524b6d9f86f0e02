/*
 * Emits the heating-circuit help content as one column node that holds a header and a styled
 * description, both taken from string resources, after reporting a screen-tracking event. The
 * column fills the width, wraps its height, scrolls vertically and is padded using the
 * screenMargin from the theme's ViDimens. Node emission follows the composer protocol: it starts a
 * restart group, then creates or reuses the node and sets its measure policy, locals, key hash and
 * modifier. It then emits the children, ends the node and registers a restart scope.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class HeatingCircuitHelpModal {

    public static final void HeatingCircuitHelpModalContent(Modifier modifier, Composer composer, int changed) {
        Modifier resultModifier;
        // The integer is this group's key for the composer; changing it makes the composer treat
        // the group as different content.
        Composer startedComposer = composer.startRestartGroup(15669617);
        // Or-ing 6 sets bits 1 and 2, so i2 & 3 is 2 when bit 0 of changed is clear and 3 when it
        // is set. Only the set case passes true as the first argument below; otherwise the
        // composer decides whether the body may be skipped.
        int i2 = changed | 6;
        if (startedComposer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ComposeAnalyticsKt.trackScreen("geo_heating_circuit_help", "WhatIsHeatingCircuitHelpModalContent", startedComposer, 54);
            CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
            ((ViDimens) startedComposer.consume(observableStateFactory)).getClass();
            Arrangement.HorizontalOrVertical arrangement = ComposeJavaInterop.spacedBy(8.0f);
            Modifier baseModifier = Modifier.Companion;
            // When the body runs, the restart scope receives the plain Modifier.Companion instead
            // of the caller's modifier; only the skip path keeps the one passed in.
            resultModifier = baseModifier;
            // Order of the chain: full width first, then height wrapped with content centered
            // vertically, then vertical scrolling with a remembered state starting at offset 0.
            Modifier scrolledModifier = ScrollKt.verticalScroll(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(baseModifier, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), ScrollKt.rememberScrollState(0, startedComposer, 0, 1), true, null, false);
            float f = 0.0f;
            Modifier paddedModifier = Preconditions5.paddingSymmetric(scrolledModifier, ((ViDimens) startedComposer.consume(observableStateFactory)).screenMargin, 0.0f, 2);
            ((ViDimens) startedComposer.consume(observableStateFactory)).getClass();
            // f is 0, so the first three padding values are zero and only the fourth is 32.
            Modifier contentModifier = Preconditions5.paddingSides(paddedModifier, f, f, f, 32.0f, 7);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), startedComposer, 48);
            // The key hash, current locals and materialized modifier are captured before the node
            // starts so they can be written into it below.
            int hashCode = Long.hashCode(startedComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, contentModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier; in that case invalidApplier is called
            // and this path ends in a throw.
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            // On first composition a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(function0);
            } else {
                startedComposer.useNode();
            }
            // NodeUpdater writes each property into the current node; the modifier is set last,
            // after the deactivation check.
            NodeUpdater.set(startedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(startedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(startedComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(startedComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(startedComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The test tags heating_circuit_help_header and heating_circuit_help_description let
            // UI tests find the two children of the column.
            BottomModalHeaderKt.showHeaderFromResources(TestTagKt.testTag(baseModifier, "heating_circuit_help_header"), R.string.geofencing_heating_circuit_help_title, null, 0.0f, startedComposer, 6, 12);
            TextFunctionsKt.ResourceStyledText(R.string.geofencing_heating_circuit_help_description, TestTagKt.testTag(SizeKt.fillMaxWidth(baseModifier, 1.0f), "heating_circuit_help_description"), 0L, null, null, 0, 0, startedComposer, 48, 124);
            // Closes the node opened by startReusableNode; the header and description emitted
            // above become its children.
            startedComposer.endNode();
        } else {
            // Skip path: nothing is emitted and the caller's modifier is kept for the restart
            // scope.
            startedComposer.skipToGroupEnd();
            resultModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = startedComposer.endRestartGroup();
        // The scope is null when nothing in the group can be invalidated; otherwise it gets a
        // lambda that carries the modifier and changed flags so a later recomposition can run this
        // function again.
        if (scope != null) {
            scope.updateScope(new ComposeLambdaAdapter(resultModifier, changed, 1));
        }
    }
}
