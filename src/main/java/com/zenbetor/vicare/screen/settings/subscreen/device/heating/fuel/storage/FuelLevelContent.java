/*
 * Renders the body of the fuel level screen inside a Box scope as one Box node with the theme
 * background, whose children depend on the current FuelLevel.ViewState. When no error is flagged
 * it draws the level bar from the fill percentage. It then always emits the help sheet bound to
 * the showHelp flag, and finally picks one of three layouts: the error message, an expanded
 * layout, or a summary. State and listener are fixed at construction, and user actions flow back
 * only through the listener, whose onHelpClosed reference is remembered across recompositions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import androidx.compose.foundation.layout.BoxScope;
import unnamed.ComposeRememberHelpers2;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.ThemeColors3;
import unnamed.AppThemeKt;
import unnamed.ToggleButtonComposables;
import unnamed.WindowSizeClassKt;
import unnamed.WindowSizeClassValue;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class FuelLevelContent implements Function3 {
    public final FuelLevel.ViewState state;
    public final FuelLevel.Listener actions;

    public FuelLevelContent(FuelLevel.ViewState viewState, FuelLevel.Listener listener) {
        this.state = viewState;
        this.actions = listener;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        BoxScope boxScope = (BoxScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        // The third argument is the Compose change bitmask: bits 1 and 2 describe the BoxScope
        // parameter and bit 0 forces execution.
        int flags = (Integer) o3;
        boxScope.getClass();
        // When the caller has not said whether boxScope changed (both bits clear), the composer is
        // asked, and 4 is recorded for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(boxScope) ? 4 : 2;
        }
        // Masking with 19 gives 18 only when the scope is reported unchanged and bit 0 is clear;
        // only then is the body skipped, otherwise the node is emitted or updated.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            long backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackground();
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier backgroundModifier = ComposeJavaInterop.background(modifierCompanion, backgroundColor, shape);
            // Top-start alignment without passing minimum constraints to children, so children are
            // stacked from the upper-left corner.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier; invalidApplier throws, so the following
            // throw is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On recomposition the existing node is reused, and it is only created while the
            // composer is inserting; the setters below then push measure policy, locals, key hash
            // and modifier onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            FuelLevel.ViewState viewState = this.state;
            // The bar is hidden while an error is shown; the empty replace group in the else
            // branch keeps the group structure distinct between the two cases.
            if (!viewState.getShowError()) {
                composer.startReplaceGroup(1068280790);
                FuelLevelScreenKt.FuelLevelBar(viewState.getPercentage(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1068368241);
                composer.endReplaceGroup();
            }
            Modifier helpSheetModifier = TestTagKt.testTag(modifierCompanion, "HELP_BOTTOM_SHEET");
            boolean showHelp = viewState.getShowHelp();
            FuelLevel.Listener helpSheet = this.actions;
            boolean listenerChanged = composer.changed(helpSheet);
            // The callback is cached in a composition slot and rebuilt only when the listener
            // instance changed or nothing is stored yet, so the help sheet receives the same
            // object across recompositions.
            Object onHelpClosed = composer.rememberedValue();
            if (listenerChanged || onHelpClosed == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FuelLevelScreenKt$FuelLevelScreen$1$2$1$1$1 helpClosedReference = new FuelLevelScreenKt$FuelLevelScreen$1$2$1$1$1(0, helpSheet,
                        FuelLevel.Listener.class, "onHelpClosed", "onHelpClosed()V", 0);
                composer.updateRememberedValue(helpClosedReference);
                onHelpClosed = helpClosedReference;
            }
            ToggleButtonComposables.toggleButton(showHelp, helpSheetModifier, false, null, (Function0) (KFunction) onHelpClosed, ComposeRememberHelpers2.helpSheetContent, composer, 196656, 12);
            WindowSizeClassValue size = WindowSizeClassKt.rememberWindowSizeClass(composer);
            // The error branch wins; otherwise the expanded layout needs both a medium-or-wider
            // width and an expanded height, so a wide window with compact height falls through to
            // the summary.
            if (viewState.getShowError()) {
                composer.startReplaceGroup(1068777131);
                FuelLevelScreenKt.ErrorMessage(0, composer);
                composer.endReplaceGroup();
            } else if (WindowSizeClassKt.isWidthAtLeastMedium(size) && WindowSizeClassKt.isHeightExpanded(size)) {
                composer.startReplaceGroup(1068945740);
                // Both layouts fill the box with padding applied from boxScope and receive the
                // same listener and state.
                FuelLevelScreenKt.FuelLevelExpandedContent(0, composer, Preconditions5.applyPadding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), boxScope), helpSheet, viewState);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1069329582);
                FuelLevelScreenKt.FuelLevelSummary(0, composer, Preconditions5.applyPadding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), boxScope), helpSheet, viewState);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode; every child above must be emitted
            // between the two calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
