package com.zenbetor.vicare.screen.settings.subscreen.fullpotential;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ActivateFullPotentialPresenter;
import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.ComposeChecks;
import unnamed.CompositionApplier;
import unnamed.HeaderText;
import unnamed.MiscHelpers;
import unnamed.PaddingValues;
import unnamed.Preconditions;
import unnamed.SettingsCardKt;
import unnamed.StringResources2;
import unnamed.TestTags;
import unnamed.ViDimens;

/**
 * Lays out a column holding the header and a settings card. The card's action calls onToggle on
 * the presenter.
 */
public final class ActivateFullPotentialToggleLambda implements Function3 {
    public final ActivateFullPotentialSettings$ScreenState screenState;
    public final ActivateFullPotentialPresenter presenter;

    public ActivateFullPotentialToggleLambda(ActivateFullPotentialPresenter presenter, ActivateFullPotentialSettings$ScreenState screenState) {
        this.screenState = screenState;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        PaddingValues paddingValues = (PaddingValues) scope;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        // When bits 1-2 of changed are 0, they are filled from I(paddingValues): 4 if it reports a
        // change, else 2. For example, changed 16 with unchanged padding gives 18, and 18 & 19 =
        // 18 fails the check below.
        int i = (((Integer) changedObj).intValue() & 6) == 0 ? (composer.I(paddingValues) ? 4 : 2) | ((Integer) changedObj).intValue() : ((Integer) changedObj).intValue();
        if (!composer.n(i & 1, (i & 19) != 18)) {
            composer.B();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.d toggleModifier = Preconditions.padding(SizeKt.c, paddingValues);
        // Scaffold padding is applied first, then the horizontal screen margin from
        // windowSizeLocal. Vertical padding is 0.
        toggleModifier = Preconditions.symmetricPadding(toggleModifier, ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).margin0xScreenHorizontal, 0.0F, 2);
        e measurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.verticalTop, composer, 0);
        int hashCode = Long.hashCode(composer.j());
        CompositionApplier compositionApplier = composer.l();
        androidx.compose.ui.d applied = ComposedModifierKt.c(composer, toggleModifier);
        ComposeUiNode.q.getClass();
        Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
        // If invalidApplier returns, throw null raises a NullPointerException, so the column is
        // never emitted while i() is null.
        if (composer.i() == null) {
            ComposeChecks.invalidApplier();
            throw null;
        }
        // Emit the column layout node, creating it on first composition
        composer.y();
        if (composer.e()) {
            composer.A(function0);
        } else {
            composer.m();
        }
        MiscHelpers.rememberKeyed(composer, measurePolicy, ComposeUiNode.Companion.f);
        MiscHelpers.rememberKeyed(composer, compositionApplier, ComposeUiNode.Companion.e);
        MiscHelpers.rememberKeyed(composer, hashCode, ComposeUiNode.Companion.g);
        MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
        MiscHelpers.rememberKeyed(composer, applied, ComposeUiNode.Companion.d);
        HeaderText.Header(com.zenbetor.vicare.R.string.common_activate_full_potential_turn_off, 0, 13, composer, null);
        // The variable is reused here. The column already took its modifier at the
        // ComposedModifierKt.c call, so this value only reaches the SettingsCard.
        toggleModifier = TestTags.testTag(SizeKt.d(androidx.compose.ui.d.a.c, 1.0f), "activate_full_potential_toggle_row");
        String stringResource = StringResources2.stringResource(com.zenbetor.vicare.R.string.common_activate_full_potential, composer);
        // The card's state comes straight from screenState.isEnabled. The toggle only calls
        // onToggle and does not change this value itself.
        boolean enabled = this.screenState.isEnabled;
        ActivateFullPotentialPresenter presenter = this.presenter;
        boolean changed = composer.I(presenter);
        Object remembered = composer.u();
        if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new ActivateFullPotentialSettingsScreenKt$ActivateFullPotentialSettingsScreen$1$1$2$1$1$1(0, presenter, ActivateFullPotentialPresenter.class, "onToggle", "onToggle()V", 0);
            composer.o(remembered);
        }
        // The row tag and the card tag differ. A lookup by tag must use the exact string of the
        // node it wants.
        SettingsCardKt.SettingsCard(toggleModifier, stringResource, null, null, null, null, null, 0L, 0.0F, enabled, (Function0) ((KFunction) remembered), false, "activate_full_potential_toggle", null, composer, 6, 384, 10748);
        // Pairs with the y() call above. The header and card emitted between them belong to this
        // column.
        composer.p();
        return Unit.INSTANCE;
    }
}
