/*
 * Draws the top bar of the assigned-remote-controller screen: a toolbar with a string-resource
 * title, the theme's background color and a close action that calls onCloseClick on the held
 * ViewEvents.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class TopBarContent implements Function2 {
    public final VentilationAssignedRemoteController.ViewEvents viewEvents;

    public TopBarContent(VentilationAssignedRemoteController.ViewEvents viewEvents) {
        this.viewEvents = viewEvents;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // When the low two bits equal 2, the first argument to shouldExecute is false, so the
        // composer may skip redrawing the toolbar unless something else forces it.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            String title = CommonUtils3.getStringResource(R.string.screen_assignedRemoteControl_title, composer);
            // The color is read from the color scheme provided through a composition local, so it
            // follows the current theme instead of being fixed.
            long color = ((ThemeColors3) composer.consume(AppThemeKt.localColorScheme)).backgroundColor();
            VentilationAssignedRemoteController.ViewEvents viewEvents = this.viewEvents;
            boolean changed = composer.changed(viewEvents);
            Object remembered = composer.rememberedValue();
            // A new close reference is created and stored only when the viewEvents check is
            // true or the read-back value equals the shared marker. Otherwise the earlier object
            // goes to the toolbar again.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new VentilationAssignedCloseReference(0, viewEvents, VentilationAssignedRemoteController.ViewEvents.class, "onCloseClick", "onCloseClick()V", 0);
                composer.updateRememberedValue(remembered);
            }
            ToolbarComposables.ToolbarWithTitleAndContent(null, title, 0L, color, null, (Function0<Unit>) ((KFunction) remembered), null, composer, 0, 85);
        }
        return Unit.INSTANCE;
    }
}
