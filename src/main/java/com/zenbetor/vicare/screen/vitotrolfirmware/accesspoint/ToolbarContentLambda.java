/*
 * Composable toolbar content for the access point screen. It draws a toolbar with navigation,
 * titled with the access point title string and using the theme's toolbar content color. The
 * navigation click calls the actions' onCustomBack, the same target as the screen's back handler.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class ToolbarContentLambda implements Function2 {

    public final FirmwareAccessPoint.Actions listener;

    public ToolbarContentLambda(FirmwareAccessPoint.Actions actions) {
        this.listener = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // The body runs when the low two flag bits are not 2, the unchanged marker, or when the
        // composer cannot skip; otherwise the group is skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarContentColor();
            FirmwareAccessPoint.Actions actions = this.listener;
            boolean changedActions = composer.changed(actions);
            Object remembered = composer.rememberedValue();
            // The back reference is rebuilt only when actions changes or nothing is remembered
            // yet, so the toolbar keeps one callback object across recompositions.
            if (changedActions || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FirmwareAccessPointActionsReference onBack = new FirmwareAccessPointActionsReference(0,
                        actions, FirmwareAccessPoint.Actions.class, "onCustomBack", "onCustomBack()V", 0);
                composer.updateRememberedValue(onBack);
                remembered = onBack;
            }
            KFunction function = (KFunction) remembered;
            ToolbarComposables.ToolbarWithNavigation(androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "FirmwareUpdate_toolbar"),
                    com.zenbetor.vicare.R.string.software_update_vt300e_access_point_title, 0L, color, null,
                    (Function0) function, null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
