/*
 * Renders the error dialog of the email editing screen as a composable that takes an ignored first
 * argument, a Composer and a change mask. It turns the view state's error text into the dialog
 * message and remembers two callbacks that both call hideErrorDialog on the navigator. It passes
 * them, with a localized title and OK label, to DialogsKt.ConfirmationDialog, so confirming and
 * dismissing both close the dialog.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.email;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.CommonUtils3;
import unnamed.DialogsKt;
import unnamed.SimpleActionView;

public final class AccountEditEmailErrorDialog implements Function3 {
    public final AccountEditEmail.ViewState viewState;
    public final SimpleActionView navigator;

    public AccountEditEmailErrorDialog(SimpleActionView navigator, AccountEditEmail.ViewState viewState) {
        this.viewState = viewState;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The body may be skipped only when changed & 0x11 is exactly 16. For example, 17 has the
        // force bit set and runs the body.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String errorText = this.viewState.getChangeEmailErrorText();
            // A null error text becomes an empty message instead of null reaching the dialog.
            String message = errorText == null ? "" : errorText;
            SimpleActionView navigator = this.navigator;
            boolean navigatorChanged = composer.changed(navigator);
            Object onDismiss = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (navigatorChanged || onDismiss == empty) {
                AccountEditEmailScreenKt$ErrorDialog$1$1$1 created = new AccountEditEmailScreenKt$ErrorDialog$1$1$1(0, navigator,
                        SimpleActionView.class, "hideErrorDialog", "hideErrorDialog()V", 0);
                composer.updateRememberedValue(created);
                onDismiss = created;
            }
            KFunction dismissFunction = (KFunction) onDismiss;
            // Remembered slots are read in call order, so this second lookup reads the slot after
            // the dismiss callback. Swapping the two blocks would swap which stored object each
            // lookup returns.
            boolean navigatorChangedAgain = composer.changed(navigator);
            Object onConfirm = composer.rememberedValue();
            if (navigatorChangedAgain || onConfirm == empty) {
                AccountEditEmailScreenKt$ErrorDialog$1$2$1 created = new AccountEditEmailScreenKt$ErrorDialog$1$2$1(0, navigator,
                        SimpleActionView.class, "hideErrorDialog", "hideErrorDialog()V", 0);
                composer.updateRememberedValue(created);
                onConfirm = created;
            }
            KFunction confirmFunction = (KFunction) onConfirm;
            // Locale.ROOT keeps upper-casing independent of the device locale, so the label does
            // not change under rules such as the Turkish dotted i.
            String confirmText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_ok, composer).toUpperCase(Locale.ROOT);
            // Argument order is title, message, confirm label, confirm action, then dismiss
            // action.
            DialogsKt.ConfirmationDialog(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_errorView_defaultTitle, composer),
                    message, confirmText, (Function0) confirmFunction, (Function0) dismissFunction, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
