/*
 * Draws the email-edit screen from an AccountEditEmail.ViewState and sends each user event to a
 * SimpleActionView. AccountEditEmailScreen wraps everything in the theme. It places the form
 * inside a content screen that has a back action, then adds the confirmation and error dialogs on
 * top. The composables keep no state of their own. Every text, flag and error message comes from
 * the state passed in, so what is shown changes only when the caller supplies a new state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.email

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.util.compose.trackScreen
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail.ViewState
import unnamed.AlertDialogWithDescription
import unnamed.ContentScreen
import unnamed.InfoNote
import unnamed.LocalWindowSize
import unnamed.SimpleActionView
import unnamed.SizedTextButton
import unnamed.StatusDialog
import unnamed.ThemedContent
import unnamed.renderDismissibleChip

@Composable
fun AccountEditEmailContent(
    state: ViewState,
    actions: SimpleActionView,
    modifier: Modifier = Modifier
) {
    // Horizontal paddings come from the current window-size dimensions. The input and the save
    // button share one value, and the note uses its own.
    val dimens = LocalWindowSize.current
    Column(
        modifier = modifier
            .padding(
                top = 16.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // A null newEmail is shown as empty text, and each change is passed to
        // actions.showMessage. The error styling follows newEmailIsValid, and input is disabled
        // while showProgress is true.
        renderDismissibleChip(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.contentHorizontalPadding)
                .testTag("AccountEditEmailScreen_newEmail"),
            text = state.newEmail ?: "",
            labelText = stringResource(R.string.common_email_short),
            onValueChange = actions::showMessage,
            singleLine = true,
            isError = !state.newEmailIsValid,
            errorText = state.newEmailErrorText,
            enabled = !state.showProgress
        )

        Spacer(modifier = Modifier.height(16.dp))

        InfoNote(
            modifier = Modifier
                .padding(
                    horizontal = dimens.noteHorizontalPadding
                )
                .testTag("AccountEditEmailScreen_tooltip"),
            infoNoteText = stringResource(R.string.edit_profile_update_email_info_note)
        )

        // The weighted spacer takes the Column's leftover height, which pushes the save button to
        // the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The button is enabled only when saveEnabled is true in the state, and a click calls
        // actions.refreshList.
        SizedTextButton(
            modifier = Modifier
                .padding(horizontal = dimens.contentHorizontalPadding)
                .testTag("AccountEditEmailScreen_save"),
            text = stringResource(R.string.common_save),
            size = ButtonSize.BIG,
            onClick = actions::refreshList,
            enabled = state.saveEnabled
        )
    }
}

@Composable
@Suppress("MaxLineLength")
fun AccountEditEmailScreen(
    state: AccountEditEmail.ViewState,
    actions: SimpleActionView,
    modifier: Modifier = Modifier
) {
    trackScreen("profile_edit_email", "AccountEditEmailScreen")
    ThemedContent {
        // Back navigation calls actions.dismiss, the same action the confirmation dialog uses when
        // it closes.
        ContentScreen(onBackClick = actions::dismiss) {
            AccountEditEmailContent(
                state = state,
                actions = actions
            )
        }

        // Both dialogs sit inside the themed content after the screen, and each has its own flag.
        // If the state sets both flags, both dialogs can be visible at once.
        ConfirmationDialog(state, actions)

        ErrorDialog(state, actions)
    }
}

@Composable
@Suppress("MaxLineLength", "LongMethod")
fun ConfirmationDialog(
    state: AccountEditEmail.ViewState,
    actions: SimpleActionView
) {
    // When showConfirmationDialog changes, the dialog animates in or out rather than appearing or
    // vanishing at once.
    AnimatedVisibility(
        visible = state.showConfirmationDialog
    ) {
        // Closing this dialog calls actions.dismiss, the same action as back navigation.
        StatusDialog(
            titleText = stringResource(R.string.edit_profile_update_email_pending_confirmation_title),
            previewDescriptionText = stringResource(R.string.edit_profile_update_email_pending_confirmation_text),
            dismissButtonText = stringResource(R.string.common_close),
            onDismiss = { actions.dismiss() },
            modifier = Modifier
                .testTag("AccountEditEmailScreen_typ_alert_2")
        )
    }
}

@Composable
@Suppress("MaxLineLength", "LongMethod")
fun ErrorDialog(
    state: AccountEditEmail.ViewState,
    actions: SimpleActionView
) {
    AnimatedVisibility(
        visible = state.showErrorDialog
    ) {
        // The message body is changeEmailErrorText from the state and may be null. Confirming and
        // dismissing both call actions.onRetry, so either way out of the dialog leads to the same
        // action.
        AlertDialogWithDescription(
            titleText = stringResource(R.string.common_error_popup_title),
            previewDescriptionText = state.changeEmailErrorText,
            dismissButtonText = stringResource(R.string.common_confirm),
            onConfirm = actions::onRetry,
            onDismiss = actions::onRetry,
            modifier = Modifier
                .testTag("AccountEditEmailScreen_error_2")
        )
    }
}
