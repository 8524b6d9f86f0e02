/*
 * Draws the notification preference screen for software updates as a Compose body: invoke receives
 * a Composer and change flags, and runs only when the composer does not skip. On a run it records
 * a screen view through trackScreen and builds five callable references bound to the ScreenActions
 * instance. Each reference is held in its own remember slot, so recompositions reuse it while the
 * same instance is passed. The view state and the five callbacks then go to
 * NotificationPreferenceScreen, which calls back into ScreenActions on user input.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SoftwareUpdatesNotificationScreenContent implements Function2 {
    /**
     * State drawn by this composition; it is only passed on to NotificationPreferenceScreen and is
     * never read here.
     */
    public final SoftwareUpdatesNotificationPreference.ViewState viewState;
    /**
     * Receiver of every bound reference; composer.changed on this instance decides whether each
     * remembered reference is rebuilt.
     */
    public final SoftwareUpdatesNotificationPreference.ScreenActions presenter;

    public SoftwareUpdatesNotificationScreenContent(SoftwareUpdatesNotificationPreference.ViewState viewState, SoftwareUpdatesNotificationPreference.ScreenActions screenActions) {
        this.viewState = viewState;
        this.presenter = screenActions;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int intValue = (Integer) flags;
        // With flags 2 the first argument is (2 & 3) != 2, which is false, so the composer may
        // skip; with flags 0, 1 or 3 it is true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeAnalyticsKt.trackScreen("software_update_settings_notification", "SoftwareUpdatesNotificationPreferenceScreen", composer, 54);
            SoftwareUpdatesNotificationPreference.ScreenActions screenActions = this.presenter;
            // Each method reference is remembered and only recreated when the actions instance changes.
            boolean backChanged = composer.changed(screenActions);
            // Remember slots are positional, so the five read-then-update pairs must run in this
            // same order on every composition; reordering them or skipping one shifts which slot
            // each pair reads.
            Object rememberedBack = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (backChanged || rememberedBack == empty) {
                // The first argument matches the referenced method's parameter count: 0 for
                // onCustomBack(), so the result is cast to Function0 below.
                rememberedBack = new SoftwareUpdatesNotificationReference(0, screenActions, SoftwareUpdatesNotificationPreference.ScreenActions.class, "onCustomBack", "onCustomBack()V", 0);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onCustomBack = (Function0) ((KFunction) rememberedBack);
            boolean nextChanged = composer.changed(screenActions);
            Object rememberedNext = composer.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new SoftwareUpdatesNotificationReference(0, screenActions, SoftwareUpdatesNotificationPreference.ScreenActions.class, "onNextClicked", "onNextClicked()V", 0);
                composer.updateRememberedValue(rememberedNext);
            }
            Function0 onNextClicked = (Function0) ((KFunction) rememberedNext);
            boolean checkedChanged = composer.changed(screenActions);
            Object rememberedChecked = composer.rememberedValue();
            if (checkedChanged || rememberedChecked == empty) {
                // Arity 2 here, because onNotificationPreferenceChecked takes a boolean and an
                // item, so the reference is used as a Function2.
                rememberedChecked = new SoftwareUpdatesNotificationReference(2, screenActions, SoftwareUpdatesNotificationPreference.ScreenActions.class, "onNotificationPreferenceChecked", "onNotificationPreferenceChecked(ZLcom/zenbetor/vicare/screen/settings/subscreen/softwareupdates/notifications/SoftwareUpdatesNotificationPreference$NotificationPreferenceItem;)V", 0);
                composer.updateRememberedValue(rememberedChecked);
            }
            Function2 onPreferenceChecked = (Function2) ((KFunction) rememberedChecked);
            boolean confirmChanged = composer.changed(screenActions);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmChanged || rememberedConfirm == empty) {
                // Arity 1 for a single boolean, so this reference is used as a Function1; the
                // try-again reference below follows the same pattern.
                rememberedConfirm = new SoftwareUpdatesNotificationReference(1, screenActions, SoftwareUpdatesNotificationPreference.ScreenActions.class, "onConfirmDialogClicked", "onConfirmDialogClicked(Z)V", 0);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function1 onConfirmDialogClicked = (Function1) ((KFunction) rememberedConfirm);
            boolean tryAgainChanged = composer.changed(screenActions);
            Object rememberedTryAgain = composer.rememberedValue();
            if (tryAgainChanged || rememberedTryAgain == empty) {
                rememberedTryAgain = new SoftwareUpdatesNotificationReference(1, screenActions, SoftwareUpdatesNotificationPreference.ScreenActions.class, "onTryAgainDialogClicked", "onTryAgainDialogClicked(Z)V", 0);
                composer.updateRememberedValue(rememberedTryAgain);
            }
            // The callback order must match NotificationPreferenceScreen's parameters, because two
            // of them share the Function1 type and would compile even if swapped.
            SoftwareUpdatesNotificationPreferenceScreenKt.NotificationPreferenceScreen(this.viewState, onCustomBack, onNextClicked, onPreferenceChecked, onConfirmDialogClicked, (Function1) ((KFunction) rememberedTryAgain), composer, 0);
        } else {
            // On a skip no reference is rebuilt and trackScreen is not called again; the composer
            // reuses the earlier output of this group.
            composer.skipToGroupEnd();
        }
        // Function2 must return an object, so the Kotlin Unit singleton stands for "no result".
        return Unit.INSTANCE;
    }
}
