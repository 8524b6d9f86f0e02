/*
 * Draws the software-updates screen in Compose. SoftwareUpdatesScreen applies the theme and
 * unpacks Actions into lambdas for SoftwareUpdatesScreenContent, so the content composable does
 * not depend on Actions. The content places a scaffold with a back chevron and an edit button
 * inside a progress wrapper, fills its body with the agreement header and HTML text, and overlays
 * a retry dialog when fetching failed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates.Actions
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates.ViewState
import unnamed.AnnotatedText
import unnamed.ChevronDirection
import unnamed.ChevronIcon
import unnamed.RetryErrorDialog
import unnamed.EditButtonContent
import unnamed.textAligned
import unnamed.LocalAppColors as LocalColors
import unnamed.ThemedContent
import unnamed.TitledScaffold
import unnamed.htmlAnnotatedString

@Composable
fun SoftwareUpdatesScreen(state: ViewState, actions: Actions) {
    ThemedContent {
        SoftwareUpdatesScreenContent(
            state,
            actions::navigateUp,
            actions::onEditClicked,
            actions::onReleaseNotesClicked,
            actions::onTryAgainClicked
        )
    }
}

/**
 * The dialog is emitted after the progress wrapper, so when showDataFetchingFailure is true it
 * draws over the scaffold.
 */
@Composable
fun SoftwareUpdatesScreenContent(
    state: ViewState,
    onNavigateUp: () -> Unit,
    onEditClick: () -> Unit,
    onReleaseNotesClick: () -> Unit,
    onTryAgainClick: () -> Unit
) {
    FullScreenProgress(state.showProgress) {
        TitledScaffold(
            onBackClick = onNavigateUp,
            backIconContent = { ChevronIcon(ChevronDirection.UP) },
            topAppBarActions = {
                SoftwareUpdatesEditButton(onEditClick)
            }
        ) {
            // Only the header and the agreement HTML are passed on; the body does not read the
            // preference list.
            content(state.agreementHeaderRes, state.agreementContent)
        }
    }
    // A failed fetch offers a retry; cancelling leaves the screen, which has nothing to show.
    if (state.showDataFetchingFailure) {
        RetryErrorDialog(null, onTryAgainClick, onNavigateUp)
    }
}

@Suppress("MagicNumber")
@Composable
fun content(headerRes: Int?, contentHtml: String?) {
    // The column fills the whole screen with the theme background and keeps a 16dp inset on all
    // sides.
    Column(Modifier.fillMaxSize(1.0f).background(LocalColors.current.background).padding(16.dp)) {
        headerRes?.let {
            // Test tags on the title, body and edit button let UI tests find each element.
            textAligned(stringResource(it), Modifier.testTag("software_updates_agreement_title"))
        }
        contentHtml?.let {
            // The 24dp top padding applies even when no header is shown. Links in the HTML use the
            // secondary colour.
            AnnotatedText(
                htmlAnnotatedString(it, null, LocalColors.current.secondary.value.toLong()),
                modifier = Modifier.testTag("software_updates_agreement_content").padding(top = 24.dp)
            )
        }
    }
}

@Composable
fun SoftwareUpdatesEditButton(onEditClick: () -> Unit) {
    Button(
        onClick = onEditClick,
        modifier = Modifier.testTag("software_updates_edit_button")
    ) {
        EditButtonContent()
    }
}
