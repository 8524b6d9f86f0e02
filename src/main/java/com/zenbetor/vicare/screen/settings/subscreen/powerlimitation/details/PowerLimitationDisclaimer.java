/*
 * Composable lambda that shows the power-limitation disclaimer as an info note with a learn-more
 * link, tagged "PowerLimitationDetailsTipInfoLink" so UI tests can find it. The link calls the
 * listener's onLearnMoreClicked through a function reference kept across recompositions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.InfoNoteKt;
import unnamed.ResourceStrings;

public final class PowerLimitationDisclaimer implements Function3 {
    public final PowerLimitationDetails.Listener listener;

    public PowerLimitationDisclaimer(PowerLimitationDetails.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object composer$changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) composer$changed;

        // Skipped when the change flags show no relevant change and recomposition isn't forced,
        // keeping the note drawn before.
        if (currentComposer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Both texts are resolved through the composer on every run of the body, so a later
            // run reads them again.
            final String stringResource = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.screen_powerLimitation_disclaimer, currentComposer);
            String stringResource2 = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_learn_more, currentComposer);
            PowerLimitationDetails.Listener listener = this.listener;
            boolean invalid = currentComposer.changed(listener);
            Object remembered = currentComposer.rememberedValue();
            // A new reference is made on first composition or when the listener instance changes;
            // otherwise the stored one is reused, so InfoNoteWithLink gets the same callback
            // object each time.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final PowerLimitationDetailsLearnMoreReference resource = new PowerLimitationDetailsLearnMoreReference(0, listener, PowerLimitationDetails.Listener.class, "onLearnMoreClicked", "onLearnMoreClicked()V", 0);
                currentComposer.updateRememberedValue(resource);
                remembered = resource;
            }
            KFunction onLearnMoreClicked = (KFunction) remembered;
            InfoNoteKt.InfoNoteWithLink(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "PowerLimitationDetailsTipInfoLink"), stringResource, null, 0.0F, 0.0F, 0.0F, stringResource2, (Function0) onLearnMoreClicked, currentComposer, 6, 60);
        } else {
            currentComposer.skipToGroupEnd();
        }
        Unit result = Unit.INSTANCE;
        return result;
    }
}
