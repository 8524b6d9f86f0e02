/*
 * Draws the toolbar for the notification delay time settings screen. The toolbar carries the
 * common delay time title, the theme's toolbar color and a test tag, and its navigation callback
 * is a remembered reference to the navigator's navigateUp.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.PresenterView5;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class NotificationDelayTimeSettingsToolbar implements Function2 {
    public final PresenterView5 navigator;

    public NotificationDelayTimeSettingsToolbar(PresenterView5 actions) {
        this.navigator = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The color is read from the colorSchemeLocal composition local, so a change of that
            // local recomposes this toolbar with the new color.
            long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
            PresenterView5 actions = this.navigator;
            boolean changed = composer.changed(actions);
            Object value = composer.rememberedValue();
            // The navigateUp reference is recreated only when actions changed or the slot is still
            // empty, which keeps the callback identity stable otherwise.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new NotificationDelayTimeSettingsScreenKt$NotificationDelayTimeSettingsScreen$1$2$1$1$1(0, actions, PresenterView5.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(value);
            }
            ToolbarComposables.ToolbarWithIntTitleAndContent(TestTagKt.testTag(Modifier.Companion, "NotificationDelayTimeSettings_toolbar"), R.string.common_delay_time, 0L, toolbarColor, null, (Function0) ((KFunction) value), null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
