package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d;
import androidx.compose.ui.graphics.h;
import androidx.compose.ui.graphics.h$a;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy;
import unnamed.BoxScope;
import unnamed.ComposeChecks;
import unnamed.ComposeRememberHelpers2;
import unnamed.CompositionApplier;
import unnamed.LayoutModifiers;
import unnamed.LayoutPolicy;
import unnamed.MiscHelpers;
import unnamed.Preconditions5;
import unnamed.StringResources2;
import unnamed.ThemeColors3;
import unnamed.ThemeLocals;
import unnamed.ToggleButtonComposables;
import unnamed.WindowSizeClassKt;
import unnamed.WindowSizeClassValue;

/**
 * Screen body inside a box: a themed background, the fuel bar, the help sheet, then exactly one of
 * the error, expanded or summary content.
 */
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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o2;
        int flags = (Integer) o3;
        // Throws NullPointerException on a null scope before any composition work starts.
        boxScope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.I(boxScope) ? 4 : 2;
        }
        if (composer.n(flags & 1, (flags & 19) != 18)) {
            long backgroundColor = ((ThemeColors3) composer.K(ThemeLocals.colors)).getBackground();
            h$a shape = h.a;
            d.a modifierCompanion = d.a.c;
            d backgroundModifier = BackgroundKt.b(modifierCompanion, backgroundColor, shape);
            LayoutPolicy measurePolicy = LayoutModifiers.boxMeasurePolicy(AlignmentStrategy.Alignments.topStart, false);
            int hash = Long.hashCode(composer.j());
            CompositionApplier applier = composer.l();
            d modifier = ComposedModifierKt.c(composer, backgroundModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(nodeFactory);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, measurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, applier, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composer, hash, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, modifier, ComposeUiNode.Companion.d);
            FuelLevel.ViewState viewState = this.state;
            // The bar is shown only when there is no error. The error branch still pairs J and C
            // with its own key, so both branches keep the same open and close shape.
            if (!viewState.showError) {
                composer.J(1068280790);
                FuelLevelScreenKt.FuelLevelBar(viewState.percentage, composer, 0);
                composer.C();
            } else {
                composer.J(1068368241);
                composer.C();
            }
            // The help sheet is composed in every state, including the error state, and is open
            // while showHelp is true. Closing it calls the listener's onHelpClosed, which clears
            // showHelp again.
            d helpSheetModifier = StringResources2.testTag(modifierCompanion, "HELP_BOTTOM_SHEET");
            boolean showHelp = viewState.showHelp;
            FuelLevel.Listener helpSheet = this.actions;
            boolean listenerChanged = composer.I(helpSheet);
            Object onHelpClosed = composer.u();
            if (listenerChanged || onHelpClosed == androidx.compose.runtime.a.Companion.a) {
                FuelLevelScreenKt$FuelLevelScreen$1$2$1$1$1 helpClosedReference = new FuelLevelScreenKt$FuelLevelScreen$1$2$1$1$1(0, helpSheet,
                        FuelLevel.Listener.class, "onHelpClosed", "onHelpClosed()V", 0);
                composer.o(helpClosedReference);
                onHelpClosed = helpClosedReference;
            }
            ToggleButtonComposables.toggleButton(showHelp, helpSheetModifier, false, null, (Function0) (KFunction) onHelpClosed, ComposeRememberHelpers2.helpSheetContent, composer, 196656, 12);
            WindowSizeClassValue size = WindowSizeClassKt.rememberWindowSizeClass(composer);
            // An error takes priority over layout size. The expanded layout needs a width of at
            // least medium and an expanded height, and any other size falls back to the summary.
            if (viewState.showError) {
                composer.J(1068777131);
                FuelLevelScreenKt.ErrorMessage(0, composer);
                composer.C();
            } else if (WindowSizeClassKt.isWidthAtLeastMedium(size) && WindowSizeClassKt.isHeightExpanded(size)) {
                composer.J(1068945740);
                // Both layouts get the box-scope padding and the same listener and state, so they
                // can be swapped by size alone.
                FuelLevelScreenKt.FuelLevelExpandedContent(0, composer, Preconditions5.applyPadding(SizeKt.c, boxScope), helpSheet, viewState);
                composer.C();
            } else {
                composer.J(1069329582);
                FuelLevelScreenKt.FuelLevelSummary(0, composer, Preconditions5.applyPadding(SizeKt.c, boxScope), helpSheet, viewState);
                composer.C();
            }
            composer.p();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
