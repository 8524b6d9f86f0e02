/*
 * Renders the padded body of the notification delay time settings screen as a three-argument
 * composable lambda that takes scaffold padding, a composer and a change mask. When the screen
 * state holds an error message, it hands a remembered block built from the snackbar host, message
 * and navigator to ComposeRememberHelpers.launchedEffect. It then draws
 * NotificationDelayTimeSettingsContent inside the padding. The navigator, snackbar host and screen
 * state are fixed at construction and read on each invocation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeRememberHelpers;
import unnamed.PresenterView5;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;

public final class NotificationDelayTimeSettingsBody implements Function3 {
    public final PresenterView5 navigator;
    public final SnackbarHostState snackbarHostState;
    public final NotificationDelayTimeSettings.ScreenState screenState;

    public NotificationDelayTimeSettingsBody(PresenterView5 actions, SnackbarHostState snackbarHostState, NotificationDelayTimeSettings.ScreenState screenState) {
        this.screenState = screenState;
        this.navigator = actions;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        padding.getClass();
        // If bits 1–2 of the incoming mask are clear, the caller gave no change state for padding,
        // so the composer is asked and 4 (changed) or 2 (same) is ORed in; mask 0 with unchanged
        // padding gives 2.
        int dirty = (intValue & 6) == 0 ? intValue | (composer.changed(padding) ? 4 : 2) : intValue;
        // The body is skipped only when dirty & 0x13 is exactly 18; dirty 2 gives 2 and runs,
        // while dirty 18 skips to the group end.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            NotificationDelayTimeSettings.ScreenState screenState = this.screenState;
            String message = screenState.errorMessage;
            PresenterView5 actions = this.navigator;
            if (message == null) {
                // The no-message and message branches use different group keys, so moving between
                // them drops the remembered effect block.
                composer.startReplaceGroup(1581854488);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1581854489);
                boolean changed = composer.changed(message) | composer.changed(actions);
                Object value = composer.rememberedValue();
                if (changed || value == Composer.Companion.getEmpty()) {
                    value = new NotificationDelayTimeSettingsScreenKt$NotificationDelayTimeSettingsScreen$1$2$3$1$1$1(this.snackbarHostState, message, actions, null);
                    composer.updateRememberedValue(value);
                }
                ComposeRememberHelpers.launchedEffect(composer, message, (Function2) value);
                composer.endReplaceGroup();
            }
            NotificationDelayTimeSettingsScreenKt.NotificationDelayTimeSettingsContent(screenState, actions, Preconditions5.padding(Modifier.Companion, padding), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
