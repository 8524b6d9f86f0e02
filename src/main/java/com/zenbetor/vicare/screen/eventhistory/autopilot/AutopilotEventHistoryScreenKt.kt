/*
 * Draws the event history as a Scaffold that holds a top bar, a snackbar host and a lazy list of
 * bullets. A LaunchedEffect keyed on the two snackbar flags in the state hands the snackbars to
 * showScreenSnackbars, which reports dismissals back through the interaction. A click on a bullet
 * goes to the interaction only when that bullet is removable.
 */
@file:JvmName("AutopilotEventHistoryScreenKt")

package com.zenbetor.vicare.screen.eventhistory.autopilot

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import unnamed.AutopilotEventHistoryBullet
import unnamed.AutopilotEventHistoryBullets
import unnamed.AutopilotEventHistoryState
import unnamed.ProvideWindowSize
import unnamed.semanticsLazyListItemPosition
import unnamed.LocalWindowSize as windowSizeLocal

@Composable
fun AutopilotEventHistoryScreen(
    screenState: AutopilotEventHistory.ScreenState,
    interaction: AutopilotEventHistoryState
) {
    // remember keeps the same host across recompositions, so a snackbar that is showing is not
    // lost on redraw.
    val snackbarHostState = remember { SnackbarHostState() }
    // The messages are resolved here because showScreenSnackbars runs in a coroutine, where
    // stringResource cannot be called.
    val deletionSnackbarMessage = stringResource(R.string.autopilot_history_smart_hysteresis_feedback_deleted_toast)
    val errorSnackbarMessage = stringResource(R.string.common_something_has_gone_wrong_try_again)

    ProvideWindowSize {
        // The effect restarts, cancelling any running snackbar, only when either flag changes.
        // Recomposition with the same flags does not show a snackbar again.
        LaunchedEffect(screenState.showDeletionSnackBar, screenState.showErrorSnackbar) {
            showScreenSnackbars(
                screenState,
                snackbarHostState,
                deletionSnackbarMessage,
                interaction,
                errorSnackbarMessage
            )
        }

        // The top bar's close action goes straight to onDismissRequested.
        Scaffold(
            topBar = { TopBar(screenState.title, interaction::onDismissRequested) },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
        ) { contentPadding ->
            val bullets = screenState.bullets
            // The bullets are the first items of the list
            val firstBulletPosition = 0
            LazyColumn(contentPadding = contentPadding) {
                // The index becomes the semantics position, so the bullet at index 2 reports
                // position 2.
                itemsIndexed(bullets) { index, item ->
                    AutopilotEventHistoryBullets(
                        iconRes = item.iconRes,
                        timelinePosition = item.timelinePosition,
                        modifier = Modifier
                            .testTag("AutopilotEventHistoryBullet")
                            .semanticsLazyListItemPosition(firstBulletPosition + index)
                    ) {
                        windowSizeLocal.current
                        AutopilotEventHistoryBullet(
                            bullet = item,
                            modifier = Modifier.padding(bottom = 32.dp),
                            onBulletClicked = remember(interaction, item) {
                                {
                                    interaction.onBulletClicked(item)
                                }
                            }.takeIf { item.isRemovable }
                        )
                    }
                }
            }
        }
    }
}
