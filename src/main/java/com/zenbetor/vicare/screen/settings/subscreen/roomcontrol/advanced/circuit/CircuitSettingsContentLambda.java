/*
 * Fills the content slot of the circuit settings scaffold and is run with the scaffold's inner
 * padding, the composer and change flags. It builds a box padded by that padding, and inside it
 * the help sheet, the turn-off confirmation and a full-size column holding an optional loading bar
 * and a lazy list. State decides what shows: helpVisible goes to the sheet, a non-null
 * pendingOptimizationTurnOff asks for confirmation, and isLoading adds the progress bar. The
 * dialog actions are bound references to the view model's closeHelp, confirmOptimizationTurnOff
 * and declineOptimizationTurnOff methods, each kept until the view model changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CaseDispatchLambda;
import unnamed.ItemListener;
import unnamed.LayoutModifiers;
import unnamed.LazyListContentKt;
import unnamed.NodeUpdater;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;
import unnamed.IndicatorHelper;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class CircuitSettingsContentLambda implements Function3 {
    /**
     * Captured when ScreenContent remembers this lambda; state drives what is shown and viewModel
     * receives the dialog actions.
     */
    public final CircuitRoomInfluence.ScreenState state;
    public final ItemListener viewModel;

    public CircuitSettingsContentLambda(ItemListener viewModel, CircuitRoomInfluence.ScreenState state) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Forwards unchanged to k; the three arguments are the padding, the composer and the
        // change flags.
        return k(obj, obj2, obj3);
    }

    public final Object k(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        // Padding's change bits are filled in only when the caller left bits 1 and 2 clear.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body is skipped only when the masked value is 18, meaning bits 2 and 16 set and bit
        // 0 clear, so a changed padding reporting 4 forces a run.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = LayoutModifiers.padding(modifierCompanion, padding);
            // A top-start box holds everything else and carries the scaffold padding, so all
            // content is laid out inside it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // If invalidApplier ever returns, throw null still stops here, so no node is built
            // while composer.getApplier() is null.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the inner column node reuses them below.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer hashKey = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, hashKey, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> onNodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, onNodeUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            CircuitRoomInfluence.ScreenState state = this.state;
            boolean helpVisible = state.helpVisible;
            ItemListener viewModel = this.viewModel;
            // Each rememberedValue read takes the next cached slot, so the closeHelp, confirm,
            // decline and list-content reads must stay in this order.
            boolean viewModelChanged = composer.changed(viewModel);
            Object closeHelp = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (viewModelChanged || closeHelp == empty) {
                CircuitRoomInfluenceScreenKt$CircuitsRoomInfluenceSettingsContent$2$1$1$1 reference = new CircuitRoomInfluenceScreenKt$CircuitsRoomInfluenceSettingsContent$2$1$1$1(0,
                        viewModel, ItemListener.class, "closeHelp", "closeHelp()V", 0);
                composer.updateRememberedValue(reference);
                closeHelp = reference;
            }
            Function0 onCloseHelp = (Function0) (KFunction) closeHelp;
            // The help dialog is composed on every run; whether the sheet shows is left to the
            // helpVisible value passed in.
            CircuitSettingsComposables.OptimizationHelpDialog(384, composer,
                    TestTagKt.testTag(modifierCompanion, "CircuitsRoomInfluenceSettings_vsc_opt_help"), onCloseHelp, helpVisible);
            // A pending turn-off request is what asks for confirmation; with none,
            // OptimizationTurnOffConfirmation emits only an empty group.
            boolean confirmationRequired = state.pendingOptimizationTurnOff != null;
            boolean viewModelChangedForConfirm = composer.changed(viewModel);
            Object confirmTurnOff = composer.rememberedValue();
            if (viewModelChangedForConfirm || confirmTurnOff == empty) {
                CircuitRoomInfluenceScreenKt$CircuitsRoomInfluenceSettingsContent$2$1$2$1 reference = new CircuitRoomInfluenceScreenKt$CircuitsRoomInfluenceSettingsContent$2$1$2$1(0,
                        viewModel, ItemListener.class, "confirmOptimizationTurnOff", "confirmOptimizationTurnOff()V", 0);
                composer.updateRememberedValue(reference);
                confirmTurnOff = reference;
            }
            Function0 onConfirmTurnOff = (Function0) (KFunction) confirmTurnOff;
            boolean viewModelChangedForDecline = composer.changed(viewModel);
            Object declineTurnOff = composer.rememberedValue();
            if (viewModelChangedForDecline || declineTurnOff == empty) {
                declineTurnOff = new CircuitRoomInfluenceScreenKt$CircuitsRoomInfluenceSettingsContent$2$1$3$1(0, viewModel, ItemListener.class,
                        "declineOptimizationTurnOff", "declineOptimizationTurnOff()V", 0);
                composer.updateRememberedValue(declineTurnOff);
            }
            CircuitSettingsComposables.OptimizationTurnOffConfirmation(confirmationRequired, onConfirmTurnOff,
                    (Function0) (KFunction) declineTurnOff, composer, 0);
            // Shared by the column node and, with padding added, by the list modifier.
            Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            // Sets the column's key hash through Preconditions5 with the same setter and
            // node-update function the box used.
            Preconditions5.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, onNodeUpdate);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            // The loading bar is drawn above the list only while state.isLoading is true, and the
            // differently keyed empty group in the else branch keeps the two states in separate
            // groups.
            if (state.isLoading) {
                composer.startReplaceGroup(634795928);
                CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
                long indicatorColor = ((ThemeColors3) composer.consume(colorsLocal)).progressIndicator();
                long trackColor = ((ThemeColors3) composer.consume(colorsLocal)).progressTrack();
                IndicatorHelper.IndeterminateLinearBar(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), indicatorColor, trackColor, 0, 0.0F, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(635041541);
                composer.endReplaceGroup();
            }
            // The list fills the column, minus symmetric padding built from the theme's
            // screenPadding and 0, and carries a test tag.
            androidx.compose.ui.Modifier listModifier = TestTagKt.testTag(
                    LayoutModifiers.paddingSymmetric(fillMaxSize, ((ViDimens) composer.consume(AppThemeKt.dimensLocal)).screenPadding, 0.0F, 2),
                    "CircuitsRoomInfluenceSettings_circuit_list");
            // The list content is rebuilt when state or viewModel differs, so new state always
            // reaches the rows.
            boolean listInputsChanged = composer.changed(state) | composer.changed(viewModel);
            Object listContent = composer.rememberedValue();
            if (listInputsChanged || listContent == empty) {
                listContent = new CaseDispatchLambda(2, state, viewModel);
                composer.updateRememberedValue(listContent);
            }
            LazyListContentKt.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
            // The first endNode closes the column and the second the box, in the reverse of their
            // opening order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
