package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.g;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.CaseDispatchLambda;
import unnamed.CircuitListPresenter;
import unnamed.ComposeChecks;
import unnamed.ComposeLocalResolver;
import unnamed.CompositionApplier;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutModifiers;
import unnamed.LazyListContentKt;
import unnamed.MiscHelpers;
import unnamed.ObservableStateFactory;
import unnamed.PaddingValues;
import unnamed.Preconditions5;
import unnamed.SpinnerIndicators;
import unnamed.StringResources2;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;

/**
 * Scaffold content: a padded box holds the help sheet, the turn-off confirmation, and a column
 * with an optional progress bar above the circuit list.
 */
public final class CircuitSettingsContentLambda implements Function3 {
    public final CircuitRoomInfluence$ScreenState state;
    public final CircuitListPresenter viewModel;

    public CircuitSettingsContentLambda(CircuitListPresenter viewModel, CircuitRoomInfluence$ScreenState state) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        // The padding check runs only when the caller left bits 0x6 empty. It records 4 if padding
        // changed and 2 if not, so changed = 0 with new padding becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.I(padding) ? 4 : 2;
        }
        // The body is skipped only when (changed & 0x13) == 18, meaning bits 0x10 and 0x2 are set
        // and bit 0x1 is clear. For example, 18 skips and 2 runs.
        if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d boxModifier = LayoutModifiers.padding(modifierCompanion, padding);
            IntrinsicMeasurePolicy boxPolicy = ObservableStateFactory.boxMeasurePolicy(AlignmentStrategy.Alignments.topStart, false);
            int compositeKeyHash = Long.hashCode(composer.j());
            MiscHelpers localMap = composer.l();
            androidx.compose.ui.d boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If invalidApplier ever returns, throw null still stops here, so no node is built
            // while composer.i() is null.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            // These setters stay in locals because the column below applies the same ones in the
            // same order: measure policy, locals, key hash, update, modifier.
            Function2<ComposeUiNode, IntrinsicMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            CompositionApplier.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ViewStateAdapter, Unit> setLocalMap = ComposeUiNode.Companion.e;
            CompositionApplier.set(composer, localMap, setLocalMap);
            Integer hashKey = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            CompositionApplier.set(composer, hashKey, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> onNodeUpdate = ComposeUiNode.Companion.h;
            CompositionApplier.update(composer, onNodeUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            CompositionApplier.set(composer, boxMaterialized, setModifier);
            CircuitRoomInfluence$ScreenState state = this.state;
            boolean helpVisible = state.helpVisible;
            CircuitListPresenter viewModel = this.viewModel;
            boolean viewModelChanged = composer.I(viewModel);
            Object closeHelp = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (viewModelChanged || closeHelp == empty) {
                CircuitRoomInfluenceScreenKt$CircuitsRoomInfluenceSettingsContent$2$1$1$1 reference = new CircuitRoomInfluenceScreenKt$CircuitsRoomInfluenceSettingsContent$2$1$1$1(0,
                        viewModel, CircuitListPresenter.class, "closeHelp", "closeHelp()V", 0);
                composer.o(reference);
                closeHelp = reference;
            }
            Function0 onCloseHelp = (Function0) (KFunction) closeHelp;
            // The help sheet comes before the column and is driven only by helpVisible. Dismissing
            // it calls viewModel.closeHelp.
            CircuitSettingsComposables.OptimizationHelpDialog(384, composer,
                    StringResources2.testTag(modifierCompanion, "CircuitsRoomInfluenceSettings_vsc_opt_help"), onCloseHelp, helpVisible);
            // The confirmation is shown exactly while pendingOptimizationTurnOff is non-null. The
            // pending value itself is not passed on.
            boolean confirmationRequired = state.pendingOptimizationTurnOff != null;
            boolean viewModelChangedForConfirm = composer.I(viewModel);
            Object confirmTurnOff = composer.u();
            // Confirm and decline each keep their own stored reference, and each is rebuilt when
            // viewModel changed or its slot is empty.
            if (viewModelChangedForConfirm || confirmTurnOff == empty) {
                CircuitRoomInfluenceScreenKt$CircuitsRoomInfluenceSettingsContent$2$1$2$1 reference = new CircuitRoomInfluenceScreenKt$CircuitsRoomInfluenceSettingsContent$2$1$2$1(0,
                        viewModel, CircuitListPresenter.class, "confirmOptimizationTurnOff", "confirmOptimizationTurnOff()V", 0);
                composer.o(reference);
                confirmTurnOff = reference;
            }
            Function0 onConfirmTurnOff = (Function0) (KFunction) confirmTurnOff;
            boolean viewModelChangedForDecline = composer.I(viewModel);
            Object declineTurnOff = composer.u();
            if (viewModelChangedForDecline || declineTurnOff == empty) {
                declineTurnOff = new CircuitRoomInfluenceScreenKt$CircuitsRoomInfluenceSettingsContent$2$1$3$1(0, viewModel, CircuitListPresenter.class,
                        "declineOptimizationTurnOff", "declineOptimizationTurnOff()V", 0);
                composer.o(declineTurnOff);
            }
            CircuitSettingsComposables.OptimizationTurnOffConfirmation(confirmationRequired, onConfirmTurnOff,
                    (Function0) (KFunction) declineTurnOff, composer, 0);
            g fillMaxSize = SizeKt.c;
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.verticalTop, composer, 0);
            int columnKeyHash = Long.hashCode(composer.j());
            MiscHelpers columnLocalMap = composer.l();
            androidx.compose.ui.d columnMaterialized = ComposedModifierKt.c(composer, fillMaxSize);
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            CompositionApplier.set(composer, columnPolicy, setMeasurePolicy);
            CompositionApplier.set(composer, columnLocalMap, setLocalMap);
            Preconditions5.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, onNodeUpdate);
            CompositionApplier.set(composer, columnMaterialized, setModifier);
            // Both branches make a J/C pair with different keys, even though the else branch draws
            // nothing. Keep the two branches matched.
            if (state.isLoading) {
                composer.J(634795928);
                ComposeLocalResolver colorsLocal = AppThemeKt.colorSchemeLocal;
                long indicatorColor = ((ThemeColors3) composer.K(colorsLocal)).progressIndicator();
                long trackColor = ((ThemeColors3) composer.K(colorsLocal)).progressTrack();
                // The progress bar fills the full width (fraction 1.0) above the list.
                SpinnerIndicators.linearProgressIndicator(SizeKt.d(modifierCompanion, 1.0F), indicatorColor, trackColor, 0, 0.0F, composer, 6);
                composer.C();
            } else {
                composer.J(635041541);
                composer.C();
            }
            // The list gets horizontal screenPadding only; the vertical value is 0.
            androidx.compose.ui.d listModifier = StringResources2.testTag(
                    LayoutModifiers.paddingSymmetric(fillMaxSize, ((ViDimens) composer.K(AppThemeKt.dimensLocal)).screenPadding, 0.0F, 2),
                    "CircuitsRoomInfluenceSettings_circuit_list");
            // The non-short-circuit | makes both checks run on every pass, even when state alone
            // already changed.
            boolean listInputsChanged = composer.I(state) | composer.I(viewModel);
            Object listContent = composer.u();
            if (listInputsChanged || listContent == empty) {
                listContent = new CaseDispatchLambda(2, state, viewModel);
                composer.o(listContent);
            }
            LazyListContentKt.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
            // These two calls pair with the two node blocks opened above: the column closes first,
            // then the box.
            composer.p();
            composer.p();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
