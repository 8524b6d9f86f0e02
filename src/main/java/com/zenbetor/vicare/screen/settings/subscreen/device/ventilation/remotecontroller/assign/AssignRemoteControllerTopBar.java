/*
 * Builds the toolbar of the remote controller assignment screen as a Compose lambda that takes a
 * composer and change flags. Its title comes from the title resource in the ViewState given at
 * construction. Its color comes from the toolbar color of the current LocalColorScheme. The only
 * callback is a remembered navigate-up reference to the listener; null is passed where the frost
 * protection toolbar passes its help callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class AssignRemoteControllerTopBar implements Function2 {
    public final VentilationAssignRemoteController.ViewState state;
    public final VentilationAssignRemoteController.Listener callbacks;

    public AssignRemoteControllerTopBar(VentilationAssignRemoteController.ViewState viewState,
            VentilationAssignRemoteController.Listener listener) {
        this.state = viewState;
        this.callbacks = listener;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // The first argument is false only when the two low flag bits read exactly 2; in that case
        // the composer may skip to the group end.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String title = CommonUtils3.getStringResource(state.getTitleTextRes(), composer);
            // Reading the composition local here ties this toolbar to the surrounding color
            // scheme, so a scheme change recomposes it with the new toolbar color.
            long color = ((ThemeColors3) composer.consume(AppThemeKt.LocalColorScheme)).getToolbarColor();
            VentilationAssignRemoteController.Listener listener = this.callbacks;
            boolean changed = composer.changed(listener);
            Object navigateUp = composer.rememberedValue();
            // The reference is rebuilt only when the listener differs from the last pass, or when
            // the slot is still empty on the first pass.
            if (changed || navigateUp == Composer.Companion.getEmpty()) {
                VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$1$1$1 reference = new VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$1$1$1(0,
                        listener, VentilationAssignRemoteController.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            ToolbarComposables.ToolbarWithTitle(null, title, 0L, color, null, (Function0) (KFunction) navigateUp, null, composer,
                    0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
