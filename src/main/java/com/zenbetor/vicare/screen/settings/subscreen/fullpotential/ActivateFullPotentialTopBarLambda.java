/*
 * Draws the toolbar of the activate-full-potential screen, passing its title as a resource id and
 * binding the up action to the presenter's onNavigateUp.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ActivateFullPotentialPresenter;
import unnamed.ToolbarComposables;

public final class ActivateFullPotentialTopBarLambda implements Function2 {
    public final ActivateFullPotentialPresenter presenter;

    public ActivateFullPotentialTopBarLambda(ActivateFullPotentialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // Skips only when (flags & 3) == 2 with bit 0 clear, which leaves the previous toolbar in
        // place.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ActivateFullPotentialPresenter presenter = this.presenter;
        boolean changed = composer.changed(presenter);
        Object remembered = composer.rememberedValue();
        // The onNavigateUp reference is built on first composition or for a new presenter;
        // otherwise the toolbar keeps receiving the same callback object.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ActivateFullPotentialReference(0, presenter, ActivateFullPotentialPresenter.class, "onNavigateUp", "onNavigateUp()V", 0);
            composer.updateRememberedValue(remembered);
        }
        ToolbarComposables.ToolbarWithIntTitleAndContent(null, com.zenbetor.vicare.R.string.common_activate_full_potential, 0L, 0L, null, (Function0) ((KFunction) remembered), null, composer, 0, 93);
        return Unit.INSTANCE;
    }
}
