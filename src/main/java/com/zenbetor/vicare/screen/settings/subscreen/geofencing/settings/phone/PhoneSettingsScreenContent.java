package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.GeofencingSettingsPhonePresenter;
import unnamed.ToolbarComposables;

/**
 * Compose content lambda that draws the phone settings toolbar. It uses
 * geofencing_phone_settings_screen_name as the title and sends navigation to the presenter's
 * onBackClicked through a function reference kept in the composer's remembered slot.
 */
public final class PhoneSettingsScreenContent implements Function2 {
    public final GeofencingSettingsPhonePresenter presenter;

    public PhoneSettingsScreenContent(GeofencingSettingsPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changedFlags = (Integer) o1;
        // The first argument is false only when the low two bits read exactly 2. Flags 2 let the
        // composer skip to skipToGroupEnd, while 0 or 3 run the body.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            GeofencingSettingsPhonePresenter presenter = this.presenter;
            boolean changed = composer.changed(presenter);
            Object onBackClicked = composer.rememberedValue();
            // remember the function reference until the presenter changes
            if (changed || onBackClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Empty means the slot was never written, so the first composition always builds
                // this reference bound to the current presenter.
                GeofencingSettingsPhoneScreenKt$GeofencingSettingsPhoneScreen$1$1$1$1 reference = new GeofencingSettingsPhoneScreenKt$GeofencingSettingsPhoneScreen$1$1$1$1(0,
                        presenter, GeofencingSettingsPhonePresenter.class, "onBackClicked", "onBackClicked()V", 0);
                composer.updateRememberedValue(reference);
                onBackClicked = reference;
            }
            ToolbarComposables.ToolbarWithNavigation(null, com.zenbetor.vicare.R.string.geofencing_phone_settings_screen_name, 0L, 0L, null,
                    (Function0) onBackClicked, null, composer, 0, 93);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
