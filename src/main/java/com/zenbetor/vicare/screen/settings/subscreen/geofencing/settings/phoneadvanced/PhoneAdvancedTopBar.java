/*
 * Builds the toolbar of the phone advanced geofencing settings screen. Its navigation action calls
 * the view model's onCustomBack and its help action calls onHelpClicked, with the screen-name
 * string resource as the title. PhoneAdvancedDialogs creates it as the scaffold's top bar.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced;


import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;
import unnamed.GeofencingPhoneAdvancedActions;

public final class PhoneAdvancedTopBar implements Function2 {
    public final GeofencingPhoneAdvancedActions viewModel;

    public PhoneAdvancedTopBar(GeofencingPhoneAdvancedActions viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            GeofencingPhoneAdvancedActions viewModel = this.viewModel;
            // Both references follow the same pattern. changed(viewModel) checks the stored key,
            // rememberedValue reads the next slot, and a new reference is built only when the view
            // model differs or the slot is empty. The back pair must stay before the help pair so
            // that each one reads its own slot.
            boolean backChanged = composer.changed(viewModel);
            Object backCallback = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (backChanged || backCallback == empty) {
                GeofencingPhoneAdvancedReference reference = new GeofencingPhoneAdvancedReference(0,
                        viewModel, GeofencingPhoneAdvancedActions.class, "onCustomBack", "onCustomBack()V", 0);
                composer.updateRememberedValue(reference);
                backCallback = reference;
            }
            Function0 onBack = (Function0) (KFunction) backCallback;
            boolean helpChanged = composer.changed(viewModel);
            Object helpCallback = composer.rememberedValue();
            if (helpChanged || helpCallback == empty) {
                GeofencingPhoneAdvancedReference reference = new GeofencingPhoneAdvancedReference(0,
                        viewModel, GeofencingPhoneAdvancedActions.class, "onHelpClicked", "onHelpClicked()V", 0);
                composer.updateRememberedValue(reference);
                helpCallback = reference;
            }
            // The title is passed as a resource id, unlike StatusToolbar, which resolves its title
            // to a String first. onBack and the help reference are the last two callbacks.
            ToolbarComposables.ToolbarWithNavigation(null, R.string.geofencing_phone_settings_screen_name, 0L, 0L, null, onBack,
                    (Function0) (KFunction) helpCallback, composer, 0, 29);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
