/*
 * Supplies the content of the geofencing status screen's overflow dropdown as a composable lambda.
 * When the composer lets it run, it tags the menu for UI tests and remembers two no-argument
 * callbacks bound to the actions object, one for onManageDevicesClicked and one for
 * onGeofencingSettingsClicked. It passes both, with the state's isOverflowEnabled flag, to
 * OverflowMenu; when the run is skipped, the earlier output stays in place.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.status;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ScreenCallbacks8;
import androidx.compose.ui.platform.TestTagKt;

public final class DropdownMenuContent implements Function3 {
    /**
     * Receiver for both menu callbacks; a different instance here makes both remembered callbacks
     * be rebuilt.
     */
    public final ScreenCallbacks8 $actions;
    public final GeofencingStatus.ScreenState $state;

    public DropdownMenuContent(ScreenCallbacks8 screenCallbacks8, GeofencingStatus.ScreenState geofencingStatus$ScreenState) {
        this.$actions = screenCallbacks8;
        this.$state = geofencingStatus$ScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // The third argument is the change bitmask from the caller; the first argument is never
        // read.
        int changed = (Integer) obj3;
        // shouldExecute decides from the bitmask whether the body must run; otherwise
        // skipToGroupEnd keeps what the last composition produced.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            androidx.compose.ui.Modifier menuModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "DROPDOWN_MENU");
            ScreenCallbacks8 screenCallbacks8 = this.$actions;
            boolean actionsChanged = composer.changed(screenCallbacks8);
            Object manageDevicesCallback = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new bound reference is built only when the actions object differs from the last
            // composition or the slot still holds the empty marker, so OverflowMenu gets the same
            // callback instance across recompositions.
            if (actionsChanged || manageDevicesCallback == empty) {
                GeofencingStatusScreenKt$GeofencingStatusScreen$1$1$2$1$1 newManageDevicesCallback = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$1$2$1$1(0, screenCallbacks8, ScreenCallbacks8.class, "onManageDevicesClicked", "onManageDevicesClicked()V", 0);
                composer.updateRememberedValue(newManageDevicesCallback);
                manageDevicesCallback = newManageDevicesCallback;
            }
            Function0 function0 = (Function0) ((KFunction) manageDevicesCallback);
            // Remembered slots are read in call order, so these two lookups must keep this order
            // on every run.
            boolean actionsChanged2 = composer.changed(screenCallbacks8);
            Object geofencingSettingsCallback = composer.rememberedValue();
            if (actionsChanged2 || geofencingSettingsCallback == empty) {
                GeofencingStatusScreenKt$GeofencingStatusScreen$1$1$2$2$1 newGeofencingSettingsCallback = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$1$2$2$1(0, screenCallbacks8, ScreenCallbacks8.class, "onGeofencingSettingsClicked", "onGeofencingSettingsClicked()V", 0);
                composer.updateRememberedValue(newGeofencingSettingsCallback);
                geofencingSettingsCallback = newGeofencingSettingsCallback;
            }
            GeofencingStatusScreenKt.OverflowMenu(menuModifier, function0, (Function0) ((KFunction) geofencingSettingsCallback), this.$state.isOverflowEnabled, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
