/*
 * Fills the overview toolbar's action slot. It remembers two callbacks bound to the listener, one
 * for settings and one for info, and hands both to an overflow menu button. invoke delegates to k,
 * which takes the composer and change flags from the second and third arguments and does not read
 * the first. Each callback is rebuilt only when the listener changes or its slot is empty.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.OverflowMenuKt;

public final class ActivateFullPotentialOverviewActions implements Function3 {
    public final ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener;

    public ActivateFullPotentialOverviewActions(ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return k(o, o1, o2);
    }

    public final Object k(Object o, Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // Skipping is allowed only when (changed & 0x11) is 16. For example, changed = 0x10 may
        // skip, while changed = 0x11 gives 17 and runs the body.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener = this.listener;
            boolean settingsChanged = composer.changed(listener);
            Object onSettingsClicked = composer.rememberedValue();
            // The empty marker is read once and reused for both slot comparisons below.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (settingsChanged || onSettingsClicked == empty) {
                ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$1$2$1$1 settingsReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$1$2$1$1(0,
                        listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onSettingsClicked", "onSettingsClicked()V", 0);
                composer.updateRememberedValue(settingsReference);
                onSettingsClicked = settingsReference;
            }
            Function0 settingsFunction = (Function0) (KFunction) onSettingsClicked;
            // The listener is checked a second time because each changed() and rememberedValue()
            // call consumes the next slot in order. Every read must stay paired with its own
            // check, or the cached settings reference would be read back as the info callback.
            boolean infoChanged = composer.changed(listener);
            Object onInfoClicked = composer.rememberedValue();
            if (infoChanged || onInfoClicked == empty) {
                ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$1$2$2$1 infoReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$1$2$2$1(0,
                        listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onInfoClicked", "onInfoClicked()V", 0);
                composer.updateRememberedValue(infoReference);
                onInfoClicked = infoReference;
            }
            // The first callback is the settings action and the second the info action. Swapping
            // them would swap what the two menu entries do.
            OverflowMenuKt.overflowMenuButton(settingsFunction, (Function0) (KFunction) onInfoClicked, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
