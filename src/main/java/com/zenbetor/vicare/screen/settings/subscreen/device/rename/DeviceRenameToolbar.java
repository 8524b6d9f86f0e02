/*
 * Composes the device rename toolbar. The title comes from the view state's toolbar title resource
 * and the background from the theme colours in LocalColors. The navigation action calls navigateUp
 * on the View held in actions, through a reference that is remembered and rebuilt only when that
 * View changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.rename;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

/** Renders the top toolbar. */
public final class DeviceRenameToolbar implements Function2 {

    public final DeviceRename.ViewState viewState;
    public final DeviceRename.View actions;

    public DeviceRenameToolbar(DeviceRename.ViewState viewState, DeviceRename.View view) {
        this.viewState = viewState;
        this.actions = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // changed = 2 passes false and allows skipping; any other value of the low two bits runs
        // the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The title is resolved on each run, so a new toolbar title resource in the state
            // shows on the next composition.
            String title = CommonUtils3.getStringResource(this.viewState.getToolbarTitleRes(), composer);

            long backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getBackgroundColor();

            DeviceRename.View actions = this.actions;
            boolean actionsChanged = composer.changed(actions);
            Object navigateUp = composer.rememberedValue();
            // Reuses the stored reference unless the View differs or the slot is still empty.
            if (actionsChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                DeviceRenameScreenKt$DeviceRenameScreen$1$1$1$1$1 reference = new DeviceRenameScreenKt$DeviceRenameScreen$1$1$1$1$1(0,
                        actions, DeviceRename.View.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            ToolbarComposables.ToolbarWithTitle(null, title, 0L, backgroundColor, null, (Function0) (KFunction) navigateUp, null, composer, 0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
