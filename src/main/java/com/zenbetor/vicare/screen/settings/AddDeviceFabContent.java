/*
 * Composes the settings screen's add-device floating action button, tagged settings_add_device_fab
 * for tests. It remembers a click callback bound to the controller's onAddDeviceClicked and takes
 * the button's enabled flag from enabledState.
 */
package com.zenbetor.vicare.screen.settings;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.DragState;
import unnamed.FabColors;
import unnamed.FabDefaults;
import unnamed.FabHelpers;
import unnamed.MutableStateImpl;
import unnamed.SettingsFilterView;
import unnamed.TransitionProvider;

public final class AddDeviceFabContent implements Function3 {
    public final SettingsFilterView controller;
    public final DragState enabledState;

    public AddDeviceFabContent(SettingsFilterView controller, DragState enabledState) {
        this.controller = controller;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TransitionProvider transitionProvider = (TransitionProvider) obj;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        transitionProvider.getClass();
        // Runs the body unless Compose may skip it. (intValue & 17) equals 16 only when bit 4 is
        // set and bit 0 is clear: 16 gives false and lets the composer skip, while 17 or 0 give
        // true.
        if (aVar.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier testTag = TestTagKt.testTag(Modifier.Companion, "settings_add_device_fab");
            boolean I = aVar.changed(controller);
            Object kmp = aVar.rememberedValue();
            // The callback is rebuilt only when controller differs from the last composition or
            // nothing is stored yet, so recompositions otherwise reuse the same instance.
            if (I || kmp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                kmp = new SettingsScreenKt$SettingsScreen$1$2$1$1$1(0, controller, SettingsFilterView.class, "onAddDeviceClicked", "onAddDeviceClicked()V", 0);
                aVar.updateRememberedValue(kmp);
            }
            FabColors colors = FabDefaults.defaultColors;
            // The enabled flag is read from enabledState's swipedState and handed to the button.
            boolean z = ((Boolean) ((MutableStateImpl)enabledState.swipedState).getValue()).booleanValue();

            FabHelpers.FloatingActionButton((Function0) (KFunction) kmp, testTag, com.zenbetor.vicare.R.string.screen_settings_button_add_device, com.zenbetor.vicare.R.drawable.ic_modulation, z, colors, null, aVar, 48, 64);
        } else {
            // A skipped composition keeps the previously emitted button unchanged.
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
