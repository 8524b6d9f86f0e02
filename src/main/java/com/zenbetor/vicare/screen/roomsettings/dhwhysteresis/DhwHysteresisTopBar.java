/*
 * Draws the hysteresis screen's toolbar, titled with the common hysteresis string, with a
 * navigation callback that calls onBack on the actions.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;

public final class DhwHysteresisTopBar implements Function2 {

    public final DhwHysteresisActions actions;

    public DhwHysteresisTopBar(DhwHysteresisActions dhwHysteresisActions) {
        this.actions = dhwHysteresisActions;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // The toolbar body is skipped when the change flags show the actions unchanged and
        // skipping is allowed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DhwHysteresisActions dhwHysteresisActions = this.actions;
            boolean actionsChanged = composer.changed(dhwHysteresisActions);
            Object remembered = composer.rememberedValue();
            // The onBack reference is created on the first composition and whenever the actions
            // object changes; otherwise the cached one is reused, so the toolbar gets a stable
            // callback.
            if (actionsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                DhwHysteresisBackReference backFunction = new DhwHysteresisBackReference(0, dhwHysteresisActions, DhwHysteresisActions.class, "onBack", "onBack()V", 0);
                remembered = backFunction;
                composer.updateRememberedValue(remembered);
            }
            ToolbarComposables.ToolbarWithIntTitleAndContent(null, com.zenbetor.vicare.R.string.common_hysteresis, 0L, 0L, null, (Function0) (KFunction) remembered, null, composer, 0, 0x5D);
        }
        else
            composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
