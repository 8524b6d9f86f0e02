/*
 * Draws the software update notice screen with Compose. SoftwareUpdateNoticeScreen wraps the
 * content in the app theme and binds its callbacks to view methods. SoftwareUpdateNoticeContent
 * lays out the toolbar, notice text and install button from a ViewState, and adds a retry dialog
 * through showNoticeFailureDialog when the state carries a failure type. The content holds no
 * state of its own: actions leave through callbacks, and the screen changes only when a new
 * ViewState arrives.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.notice

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice.NoticeFailureDialogType
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice.ViewState
import unnamed.RetryErrorDialog
import unnamed.SoftwareUpdateNoticeView
import unnamed.ThemedContent

@Composable
fun SoftwareUpdateNoticeScreen(
    viewState: ViewState,
    view: SoftwareUpdateNoticeView,
) {
    ThemedContent {
        SoftwareUpdateNoticeContent(
            viewState = viewState,
            onBack = view::onDismiss,
            onRetry = view::navigateBack,
            onInstall = view::refresh,
            onOpenDetails = view::onFailureDialogDismissed,
            onDismiss = view::showFailureDialog,
        )
    }
}

@Composable
fun SoftwareUpdateNoticeContent(
    viewState: ViewState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onInstall: () -> Unit,
    onOpenDetails: (NoticeFailureDialogType) -> Unit,
    onDismiss: (NoticeFailureDialogType) -> Unit,
) {
    FullScreenProgress(
        showProgress = viewState.showProgress,
    ) {
        // A titleTextRes of 0 gives the toolbar a null title instead of calling stringResource
        // with id 0, which is not a valid resource.
        RestrukturToolbarScaffold(
            title = if (viewState.titleTextRes == 0) null else stringResource(id = viewState.titleTextRes),
            onBackClick = onBack,
        ) {
            // The dialog is composed only while noticeFailureType is non-null, and both of its
            // callbacks receive that type.
            viewState.noticeFailureType?.let {
                showNoticeFailureDialog(
                    type = it,
                    onRetry = onOpenDetails,
                    onDismiss = onDismiss,
                )
            }
            RestrukturScreenContentSection(
                insets = PaddingValues(0.dp)
            ) {
                SoftwareUpdateNotice(
                    updateDescription = viewState.infoNoteText,
                    onOpenDetails = onRetry,
                )
            }

            // The button stays disabled until hasNoticeAndAgreement is true. For example, if
            // notice is set but agreementRevisionId is still null, the button cannot be clicked.
            RestrukturPrimaryButton(
                label = stringResource(id = R.string.software_update_install),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.screenMargin),
                enabled = viewState.hasNoticeAndAgreement,
                insets = PaddingValues(horizontal = largeMargin),
                onClick = onInstall,
            )
        }
    }
}

@Composable
fun showNoticeFailureDialog(
    type: NoticeFailureDialogType,
    onRetry: (NoticeFailureDialogType) -> Unit,
    onDismiss: (NoticeFailureDialogType) -> Unit,
) {
    // Both failure types show the same RetryErrorDialog, with null as its first argument. Each
    // lambda passes the type on to its callback.
    when (type) {
        NoticeFailureDialogType.NoticeFetchingFailure,
        NoticeFailureDialogType.NoticeSignatureFailure -> {
            RetryErrorDialog(
                null,
                { onRetry(type) },
                { onDismiss(type) },
            )
        }
    }
}
