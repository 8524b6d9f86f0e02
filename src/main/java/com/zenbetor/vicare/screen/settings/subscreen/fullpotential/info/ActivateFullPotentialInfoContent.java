/*
 * Draws the info screen's toolbar during composition, with the common info title and a close
 * action as the navigate-up callback. The close action is kept in the composer's remembered slot
 * and is rebuilt only when the listener changes or the slot is still empty. Without that rebuild,
 * a new listener would keep getting calls routed to the old one.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;

public final class ActivateFullPotentialInfoContent implements Function2 {
    public final ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction listener;

    public ActivateFullPotentialInfoContent(ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // Runs the body unless the caller reports the inputs as unchanged and skipping is allowed.
        // For example, changed = 2 gives (2 & 3) == 2, so the first argument is false and the
        // composer may skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction listener = this.listener;
            boolean listenerChanged = composer.changed(listener);
            Object onNavigateUp = composer.rememberedValue();
            // Comparing against the composer's empty marker covers the first composition, when
            // nothing has been stored in this slot yet.
            if (listenerChanged || onNavigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ActivateFullPotentialInfoCloseAction navigateUpReference = new ActivateFullPotentialInfoCloseAction(
                        listener);
                composer.updateRememberedValue(navigateUpReference);
                onNavigateUp = navigateUpReference;
            }
            ToolbarComposables.ToolbarWithIntTitleAndContent(null, com.zenbetor.vicare.R.string.common_info, 0L, 0L, null,
                    (Function0) onNavigateUp, null, composer, 0, 93);
        } else {
            // When skipped, the previous toolbar output and the remembered action stay as they
            // were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
