/*
 * Renders the agreement screen inside the app theme and connects each user action to the matching
 * method of the view. SoftwareUpdatesAgreementContent takes plain callbacks instead of the view
 * itself. It wraps the settings dialog in a full-screen progress indicator that state.showProgress
 * switches on and off.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement

import androidx.compose.runtime.Composable
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement.AgreementFailureDialogType
import unnamed.SoftwareUpdatesAgreementView
import unnamed.ThemedContent

@Composable
fun SoftwareUpdatesAgreementScreen(
    state: SoftwareUpdatesAgreement.ViewState,
    view: SoftwareUpdatesAgreementView
) {
    ThemedContent {
        // The method references bind every callback to this view instance; the link and change
        // callbacks each receive an AgreementFailureDialogType.
        SoftwareUpdatesAgreementContent(
            state = state,
            onAccept = view::onAcceptAgreements,
            onDecline = view::onDeclineAgreements,
            onLinkClick = view::onAgreementLinkClick,
            onChange = view::onAgreementFailureTypeChanged
        )
    }
}

@Composable
fun SoftwareUpdatesAgreementContent(
    state: SoftwareUpdatesAgreement.ViewState,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onLinkClick: (type: AgreementFailureDialogType) -> Unit,
    onChange: (type: AgreementFailureDialogType) -> Unit
) {
    // The dialog is always composed, whatever the progress flag says.
    FullScreenProgress(showProgress = state.showProgress) {
        SettingsDialog(
            onAccept = onAccept,
            onDecline = onDecline,
            state = state,
            onLinkClick = onLinkClick,
            onChange = onChange
        )
    }
}
