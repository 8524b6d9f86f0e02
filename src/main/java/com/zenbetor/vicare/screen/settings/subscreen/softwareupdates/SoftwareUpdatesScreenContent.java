/*
 * Renders the software updates screen for one view state and one Actions object. Each run records
 * a screen-tracking event, then gets four no-argument callbacks bound to navigateUp,
 * onEditClicked, onReleaseNotesClicked and onTryAgainClicked, and passes them with the view state
 * to SoftwareUpdatesScreenKt.SoftwareUpdatesScreenContent. The callbacks live in the composer's
 * remembered slots, so they keep their identity across recompositions until the Actions instance
 * changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates;


import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Composable body of the software updates screen. It binds each Actions method as a no-argument
 * callback and passes them, with the view state, to SoftwareUpdatesScreenContent.
 */
public final class SoftwareUpdatesScreenContent implements Function2 {
    public final SoftwareUpdates.ViewState viewState;
    public final SoftwareUpdates.Actions actions;

    public SoftwareUpdatesScreenContent(SoftwareUpdates.ViewState viewState, SoftwareUpdates.Actions actions) {
        this.viewState = viewState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changedFlags = (Integer) o1;
        // The body runs unless the low two bits of the change flags equal 2, in which case the
        // composer may skip it; for example flags 2 pass false here, while 0 or 3 pass true.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ComposeAnalyticsKt.trackScreen("software_update_settings_update", "SoftwareUpdatesScreen", composer, 54);
            SoftwareUpdates.Actions actions = this.actions;
            // The four remember steps must run in this fixed order on every pass, because each
            // rememberedValue call reads the next slot of the current group.
            boolean changed = composer.changed(actions);
            Object navigateUpSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new reference is stored when the composer reports a different Actions instance, or
            // when the slot still holds the empty marker of a first composition; otherwise the
            // cached reference is reused.
            if (changed || navigateUpSlot == empty) {
                SoftwareUpdatesReference o3 = new SoftwareUpdatesReference(0,
                        actions, SoftwareUpdates.Actions.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(o3);
                navigateUpSlot = o3;
            }
            Function0 navigateUp = (Function0) (KFunction) navigateUpSlot;
            boolean changed1 = composer.changed(actions);
            Object editSlot = composer.rememberedValue();
            if (changed1 || editSlot == empty) {
                SoftwareUpdatesReference o4 = new SoftwareUpdatesReference(0,
                        actions, SoftwareUpdates.Actions.class, "onEditClicked", "onEditClicked()V", 0);
                composer.updateRememberedValue(o4);
                editSlot = o4;
            }
            Function0 onEdit = (Function0) (KFunction) editSlot;
            boolean changed2 = composer.changed(actions);
            Object releaseNotesSlot = composer.rememberedValue();
            if (changed2 || releaseNotesSlot == empty) {
                SoftwareUpdatesReference o5 = new SoftwareUpdatesReference(0,
                        actions, SoftwareUpdates.Actions.class, "onReleaseNotesClicked", "onReleaseNotesClicked()V", 0);
                composer.updateRememberedValue(o5);
                releaseNotesSlot = o5;
            }
            Function0 onReleaseNotes = (Function0) (KFunction) releaseNotesSlot;
            boolean changed3 = composer.changed(actions);
            Object tryAgainSlot = composer.rememberedValue();
            if (changed3 || tryAgainSlot == empty) {
                SoftwareUpdatesReference o6 = new SoftwareUpdatesReference(0,
                        actions, SoftwareUpdates.Actions.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.updateRememberedValue(o6);
                tryAgainSlot = o6;
            }
            Function0 onTryAgain = (Function0) (KFunction) tryAgainSlot;
            SoftwareUpdatesScreenKt.SoftwareUpdatesScreenContent(viewState, navigateUp, onEdit, onReleaseNotes, onTryAgain, composer, 0);
        } else {
            // With nothing to redo, the composer keeps the earlier output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
