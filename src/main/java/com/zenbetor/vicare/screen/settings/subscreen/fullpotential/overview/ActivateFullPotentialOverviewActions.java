package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.OverflowMenuKt;

/**
 * Overflow menu for the toolbar, with two entries wired to onSettingsClicked and onInfoClicked.
 */
public final class ActivateFullPotentialOverviewActions implements Function3 {
    public final ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener;

    public ActivateFullPotentialOverviewActions(ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener) {
        this.listener = listener;
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        // The first argument is never read, so no change bits are computed for it.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        // Only bits 0x10 and 0x01 count here. The check is false exactly when 0x10 is set and bit
        // 0 is clear, for example changed = 16.
        if (composer.n(changed & 1, (changed & 0x11) != 16)) {
            ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener = this.listener;
            boolean settingsChanged = composer.I(listener);
            Object onSettingsClicked = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Both references are created once per listener. A new listener replaces both on the
            // next pass.
            if (settingsChanged || onSettingsClicked == empty) {
                ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$1$2$1$1 settingsReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$1$2$1$1(0,
                        listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onSettingsClicked", "onSettingsClicked()V", 0);
                composer.o(settingsReference);
                onSettingsClicked = settingsReference;
            }
            Function0 settingsFunction = (Function0) (KFunction) onSettingsClicked;
            boolean infoChanged = composer.I(listener);
            Object onInfoClicked = composer.u();
            if (infoChanged || onInfoClicked == empty) {
                ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$1$2$2$1 infoReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$1$2$2$1(0,
                        listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onInfoClicked", "onInfoClicked()V", 0);
                composer.o(infoReference);
                onInfoClicked = infoReference;
            }
            OverflowMenuKt.overflowMenuButton(settingsFunction, (Function0) (KFunction) onInfoClicked, null, composer, 0);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
