/*
 * Composable content that draws the top of the comfort-ensuring screen in a column. The column
 * holds a toolbar whose close action calls the list actions, and, while the state reports loading,
 * a full-width indeterminate progress bar. The actions and the state are captured at construction
 * and read on each invocation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.NodeUpdater;
import unnamed.IndicatorHelper;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComfortEnsuringModeListScreenContent implements Function2 {
    public final ComfortEnsuringModeList.ModeListActions listener;
    public final ComfortEnsuringModeList.ScreenState screenState;

    public ComfortEnsuringModeListScreenContent(ComfortEnsuringModeList.ModeListActions modeListActions,
            ComfortEnsuringModeList.ScreenState screenState) {
        this.listener = modeListActions;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The mask 3 keeps bits 1 and 2. A result of 2 means nothing changed and bit 0 is clear,
        // so the work is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerApplier = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The column carries the empty modifier, so it adds no size or padding of its own.
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A missing applier ends the composition with an exception here.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created on the first composition and reused on later ones, before its
            // properties are set.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, composerApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComfortEnsuringModeList.ModeListActions modeListActions = this.listener;
            // The close action is rebuilt only when the actions object changes, so the toolbar
            // keeps the same callback instance between recompositions.
            boolean I = composer.changed(modeListActions);
            Object remembered = composer.rememberedValue();
            if (I || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                CloseModeListAction KRelFuncInterface = new CloseModeListAction(modeListActions);
                composer.updateRememberedValue(KRelFuncInterface);
                remembered = KRelFuncInterface;
            }
            Function0 function = (Function0) remembered;
            // The toolbar gets a test tag and a title from a resource, and uses the remembered
            // close action as its callback.
            ToolbarComposables.ToolbarWithIntTitleAndContent(
                    TestTagKt.testTag(modifierCompanion, "ComfortEnsuringModeListTags_toolbar"),
                    com.zenbetor.vicare.R.string.screen_settings_heat_pump_manual_comfort_mode,
                    0L,
                    0L,
                    null,
                    (Function0) function,
                    null,
                    composer,
                    6,
                    92
            );
            // Both branches open a replace group, which keeps the composer's slots aligned when
            // loading turns on or off.
            if (this.screenState.isLoading()) {
                composer.startReplaceGroup(-724231200);
                CompositionLocal val = AppThemeKt.colorSchemeLocal;
                // The bar's indicator and track colours come from the current theme's colour
                // scheme.
                long j = ((ThemeColors3) composer.consume(val)).progressIndicator();
                long j2 = ((ThemeColors3) composer.consume(val)).progressTrack();
                IndicatorHelper.IndeterminateLinearBar(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), j, j2, 0, 0.0f, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-723966243);
                composer.endReplaceGroup();
            }
            // Closing the node here puts the toolbar and the bar inside the same column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
