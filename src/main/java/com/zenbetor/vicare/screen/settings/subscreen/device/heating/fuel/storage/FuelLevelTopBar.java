/*
 * Builds the fuel level toolbar: a titled toolbar whose back and help actions are method
 * references to the listener's navigateUp and onHelpClick. Both references are kept in composition
 * slots and recreated only when the listener changes, so recomposition hands the toolbar the same
 * callbacks.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ColorValue;
import unnamed.CommonUtils3;
import unnamed.ToolbarComposables;

public final class FuelLevelTopBar implements Function2 {
    public final FuelLevel.Listener actions;

    public FuelLevelTopBar(FuelLevel.Listener listener) {
        this.actions = listener;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int flags = (Integer) o2;
        // In the low two bits, 2 means unchanged with no forced run, and only then is the toolbar
        // skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.fuel_level_title, composer);
            long color = ColorValue.unspecified;
            FuelLevel.Listener listener = this.actions;
            boolean listenerChanged = composer.changed(listener);
            // The two rememberedValue calls read two consecutive slots, so their order must stay
            // the same on every run.
            Object onNavigateUp = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (listenerChanged || onNavigateUp == empty) {
                FuelLevelBackReference navigateUpReference = new FuelLevelBackReference(0, listener,
                        FuelLevel.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(navigateUpReference);
                onNavigateUp = navigateUpReference;
            }
            Function0 navigateUp = (Function0) (KFunction) onNavigateUp;
            boolean listenerChanged2 = composer.changed(listener);
            Object onHelpClicked = composer.rememberedValue();
            if (listenerChanged2 || onHelpClicked == empty) {
                FuelLevelHelpReference helpClickedReference = new FuelLevelHelpReference(0, listener,
                        FuelLevel.Listener.class, "onHelpClick", "onHelpClick()V", 0);
                composer.updateRememberedValue(helpClickedReference);
                onHelpClicked = helpClickedReference;
            }
            // The back action is wired to navigateUp and the trailing action to onHelpClick.
            ToolbarComposables.ToolbarWithTitle(null, title, 0L, color, null, navigateUp, (Function0) (KFunction) onHelpClicked, composer, 3072, 21);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
