/*
 * Supplies the top bar of the autopilot event history screen as a composable lambda: when the
 * change mask calls for work, it passes the event history title resource and a remembered back
 * callback bound to the view model to ToolbarWithNavigation.
 */
package com.zenbetor.vicare.screen.eventhistory.autopilot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AutopilotEventHistoryState;
import unnamed.ToolbarComposables;

public final class AutopilotEventHistoryTopBar implements Function2 {
    public final AutopilotEventHistoryState viewModel;

    public AutopilotEventHistoryTopBar(AutopilotEventHistoryState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // Work is skipped only when the low two bits of changed are exactly 2; any other value,
        // such as 0 or 3, runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AutopilotEventHistoryState viewModel = this.viewModel;
            boolean invalid = composer.changed(viewModel);
            Object onBack = composer.rememberedValue();
            // A new back reference is built only when composer.I flags viewModel or composer.rememberedValue()
            // returned the empty marker. Repeated passes with the same view model therefore hand
            // the toolbar the same callback object.
            if (invalid || onBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The reference names the view model's method onBack, and its descriptor onBack()V
                // marks a method with no arguments that returns nothing.
                AutopilotEventHistoryBackReference backReference = new AutopilotEventHistoryBackReference(0,
                        viewModel, AutopilotEventHistoryState.class, "onBack", "onBack()V", 0);
                composer.updateRememberedValue(backReference);
                onBack = backReference;
            }
            // The remembered object goes to the toolbar through a cast to KFunction and then to
            // Function0, so the toolbar sees a no-argument callback.
            ToolbarComposables.ToolbarWithNavigation(null, com.zenbetor.vicare.R.string.event_history_title, 0L, 0L, null, (Function0) (KFunction) onBack,
                    null, composer, 0, 93);
        } else {
            // On a skipped pass the composer jumps past this group and keeps the toolbar emitted
            // before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
