/*
 * Compose UI for the software update notification preference screen. The top-level screen wraps
 * everything in the theme and turns presenter methods into plain callbacks.
 * NotificationPreferenceScreen draws the content under a full-screen progress overlay. When the
 * state holds a dialog type, it also composes the matching dialog. Each dialog reports the user's
 * choice as a Boolean through the callback it is given.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications

import androidx.compose.runtime.Composable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference.NotificationPreferenceDialogType
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference.NotificationPreferenceItem
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference.ScreenActions
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference.ViewState
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import java.util.Locale
import unnamed.RetryErrorDialog
import unnamed.ThemedContent
import unnamed.TwoActionDialog
import unnamed.stringResource
import androidx.compose.ui.res.stringResource

@Composable
fun showNotificationPreferenceDialog(
    type: NotificationPreferenceDialogType,
    onConfirm: (Boolean) -> Unit,
    onRetry: (Boolean) -> Unit
): Unit = when (type) {
    // The description is a parameterised resource whose argument is the app name. Button labels
    // are uppercased with Locale.ROOT, so device-specific casing rules do not change them. The
    // first of the three callbacks sends true to onConfirm and the other two send false.
    NotificationPreferenceDialogType.NoNotificationConfirmation -> TwoActionDialog(
        stringResource(R.string.screen_softwareupdate_notificationselection_dialog_title),
        ParameterisedIntStringResourceLocator(
            R.string.screen_softwareupdate_notificationselection_dialog_description_brand_any,
            listOf(R.string.app_name)
        ).localize(),
        stringResource(R.string.common_confirm).uppercase(Locale.ROOT),
        stringResource(R.string.common_CancelButtonTitle).uppercase(Locale.ROOT),
        { onConfirm(true) },
        { onConfirm(false) },
        { onConfirm(false) }
    )
    // A null is passed as the first argument. The first callback sends true to onRetry and the
    // second sends false.
    NotificationPreferenceDialogType.SendingFailure -> RetryErrorDialog(
        null,
        { onRetry(true) },
        { onRetry(false) }
    )
}

@Composable
fun SoftwareUpdatesNotificationPreferenceScreen(
    state: ViewState,
    presenter: ScreenActions
) {
    ThemedContent {
        // onToggle maps to onConfirmDialogClicked and onRetry maps to onTryAgainDialogClicked. The
        // trailing-content lambda reorders its arguments from (checked, item) to the presenter's
        // (item, checked).
        NotificationPreferenceScreen(
            state = state,
            onDismiss = presenter::onCustomBack,
            onConfirm = presenter::onNextClicked,
            trailingContent = { checked, item -> presenter.onNotificationPreferenceChecked(item, checked) },
            onToggle = presenter::onConfirmDialogClicked,
            onRetry = presenter::onTryAgainDialogClicked
        )
    }
}

@Composable
fun NotificationPreferenceScreen(
    state: ViewState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    trailingContent: (Boolean, NotificationPreferenceItem) -> Unit,
    onToggle: (Boolean) -> Unit,
    onRetry: (Boolean) -> Unit
) {
    with(state) {
        // The content is always composed inside FullScreenProgress, which receives the isLoading
        // flag from the state.
        FullScreenProgress(isLoading) {
            SoftwareUpdatesNotificationScreenContent(
                state = state,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                trailingContent = trailingContent
            )
        }
        // This sits outside FullScreenProgress, so a non-null dialogType shows its dialog whatever
        // the isLoading value is. A null dialogType composes no dialog.
        dialogType?.let { type ->
            showNotificationPreferenceDialog(
                type = type,
                onConfirm = onToggle,
                onRetry = onRetry
            )
        }
    }
}
