/*
 * Draws the body of the activate-full-potential screen, laid out with the scaffold's inner
 * padding. It emits a full-size column padded by that padding plus the window's horizontal screen
 * margin. Inside the column it adds a header with the turn-off string, then a SettingsCard
 * labelled with the activate-full-potential string. The card receives screenState.isEnabled, and
 * its click calls the presenter's onToggle. The column node is opened, configured and closed
 * directly through the composer, so the header and card become its children.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ActivateFullPotentialPresenter;
import unnamed.AppThemeKt;
import unnamed.HeaderText;
import unnamed.NodeUpdater;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions;
import unnamed.SettingsCardKt;
import unnamed.ViDimens;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ActivateFullPotentialToggleLambda implements Function3 {
    public final ActivateFullPotentialSettings.ScreenState screenState;
    public final ActivateFullPotentialPresenter presenter;

    public ActivateFullPotentialToggleLambda(ActivateFullPotentialPresenter presenter, ActivateFullPotentialSettings.ScreenState screenState) {
        this.screenState = screenState;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        PaddingValues paddingValues = (PaddingValues) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Bits 1 and 2 describe paddingValues. When they are 0 the state is unknown, so
        // composer.changed decides, setting 4 for changed or 2 for unchanged. For example, flags
        // 16 with equal padding gives i = 18.
        int i = (((Integer) changedObj).intValue() & 6) == 0 ? (composer.changed(paddingValues) ? 4 : 2) | ((Integer) changedObj).intValue() : ((Integer) changedObj).intValue();
        // Skipping is allowed only when (i & 19) == 18 and bit 0 is clear. With i = 18 from above,
        // 18 & 19 = 18 and 18 & 1 = 0, so the old column is kept.
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.Modifier toggleModifier = Preconditions.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), paddingValues);
        // The horizontal screen margin is read from the window size composition local and applied
        // on top of the scaffold padding.
        toggleModifier = Preconditions.symmetricPadding(toggleModifier, ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).margin0xScreenHorizontal, 0.0F, 2);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // The key hash, current locals and materialized modifier are gathered before the node
        // starts because they are written into it right after it is created or reused.
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap compositionApplier = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier applied = ComposedModifierKt.materializeModifier(composer, toggleModifier);
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
        // A layout node can be emitted only while an applier is present; without one,
        // invalidApplier is called and the method ends by throwing NullPointerException.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Emit the column layout node, creating it on first composition
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(function0);
        } else {
            composer.useNode();
        }
        // These writes must happen between node start and endNode, and they apply to the node just
        // created or reused.
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.set(composer, compositionApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(composer, applied, ComposeUiNode.Companion.getSetModifier());
        // Everything emitted from here until endNode becomes a child of the column, stacked from
        // the top and aligned to the start.
        HeaderText.Header(com.zenbetor.vicare.R.string.common_activate_full_potential_turn_off, 0, 13, composer, null);
        // The test tag lets UI tests locate the toggle row, which spans the full width.
        toggleModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), "activate_full_potential_toggle_row");
        String stringResource = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.common_activate_full_potential, composer, 0);
        boolean enabled = this.screenState.isEnabled();
        ActivateFullPotentialPresenter presenter = this.presenter;
        boolean changed = composer.changed(presenter);
        Object remembered = composer.rememberedValue();
        // The onToggle reference is rebuilt only for a new presenter or an empty slot, so the card
        // keeps one click callback across recompositions.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ActivateFullPotentialReference(0, presenter, ActivateFullPotentialPresenter.class, "onToggle", "onToggle()V", 0);
            composer.updateRememberedValue(remembered);
        }
        SettingsCardKt.SettingsCard(toggleModifier, stringResource, null, null, null, null, null, 0L, 0.0F, enabled, (Function0) ((KFunction) remembered), false, "activate_full_potential_toggle", null, composer, 6, 384, 10748);
        // Closes the column opened by startReusableNode; every node start must be matched before
        // returning.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
