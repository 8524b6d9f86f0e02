/*
 * Draws the ownership screen in Compose from one ViewState. SoftwareUpdatesOwnershipScreen wraps
 * the layout in the app theme and maps listener methods to plain callbacks. The layout shows a
 * progress view or a scrolling page with an explanatory text, an auto-update switch and one row
 * per installation, plus a retry dialog when the state asks for it. Nothing here changes the
 * state: each tap is only passed back through a callback, and the next ViewState redraws the
 * switch and rows.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import unnamed.AppBarTitle
import unnamed.ServerRetryDialog
import unnamed.ThemedContent
import unnamed.VicareIconDrawables
import unnamed.VcTheme as VicareTheme
import unnamed.mediumRoundedTop

@Composable
fun SoftwareUpdatesOwnershipScreen(
    state: SoftwareUpdatesOwnership.ViewState,
    listener: SoftwareUpdatesOwnership.Listener,
) = ThemedContent {
    // The layout's selection callback takes the flag first and the id second, while the listener
    // takes the id first, so this lambda swaps them; a direct listener::onSelectionChanged
    // reference would not match the parameter types.
    SoftwareUpdatesOwnershipLayout(
        state = state,
        onDismiss = listener::onDismiss,
        onSelectionChanged = { isSelected, installationId ->
            listener.onSelectionChanged(installationId, isSelected)
        },
        onRetry = listener::onRetry,
        onAutoUpdateChanged = listener::onAutoUpdateChanged,
    )
}

/**
 * Takes separate callbacks instead of the listener, so dismiss, retry, selection and auto-update
 * are the only actions this layout can report.
 */
@Composable
@Suppress("LongMethod")
fun SoftwareUpdatesOwnershipLayout(
    state: SoftwareUpdatesOwnership.ViewState,
    onDismiss: () -> Unit,
    onSelectionChanged: (isSelected: Boolean, installationId: String) -> Unit,
    onRetry: () -> Unit,
    onAutoUpdateChanged: (Boolean) -> Unit,
) = FullScreenProgress(
    showProgress = state.showProgress,
) {
    // One list state is shared by AppBarTitle and the LazyColumn below, so the title gets the
    // scroll position of the same list it heads.
    val scrollState = rememberLazyListState()
    Scaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = {
            TopAppBar(
                backgroundColor = VicareTheme.colors.primary,
                contentColor = VicareTheme.colors.primaryContrast,
                navigationIcon = {
                    IconButton(
                        onClick = onDismiss,
                    ) {
                        Icon(
                            painter = rememberVectorPainter(VicareIconDrawables.back),
                            contentDescription = stringResource(id = R.string.close),
                        )
                    }
                },
                title = {
                    AppBarTitle(
                        scrollState = scrollState,
                        title = {
                            Text(
                                text = stringResource(R.string.settings_software_updates_ownership_title),
                                modifier = Modifier
                                    .padding(end = VicareTheme.dimensions.spacingL),
                            )
                        },
                    )
                },
            )
        },
    ) {
        // The outer padding insets the whole list, and the bottom content padding leaves space
        // after the card at the end of the scroll.
        LazyColumn(
            modifier = Modifier.padding(VicareTheme.dimensions.spacingL),
            state = scrollState,
            contentPadding = PaddingValues(bottom = VicareTheme.dimensions.spacingXl),
        ) {
            item {
                // The installation count is both the plural selector and the format argument: with
                // 3 installations, 3 picks the plural form and is also filled into the text, and
                // with none the text still renders for 0.
                Text(
                    text = pluralStringResource(
                        id = R.plurals.settings_software_updates_ownership_text,
                        count = state.installations.size,
                        state.installations.size
                    ),
                    modifier = Modifier.padding(
                        bottom = VicareTheme.dimensions.spacingM,
                    ),
                )
            }
            item {
                Card(
                    shape = VicareTheme.shapes.mediumRoundedTop,
                    backgroundColor = VicareTheme.colors.surface,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                ) {
                    Column(
                        modifier = Modifier
                            .padding(
                                top = VicareTheme.dimensions.spacingM,
                                bottom = VicareTheme.dimensions.spacingXl,
                            )
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = VicareTheme.dimensions.spacingM,
                                    vertical = VicareTheme.dimensions.spacingS,
                                ),
                        ) {
                            Text(
                                text = stringResource(R.string.settings_software_updates_auto_update_description),
                                modifier = Modifier
                                    .padding(end = VicareTheme.dimensions.spacingM)
                                    .weight(1f),
                                style = VicareTheme.typography.labelSmall,
                            )
                            // On when at least one installation is selected: ids ["a"] show it on,
                            // and [] shows it off. Toggling only reports the new value, and the
                            // switch moves only when a new state with a changed selection arrives.
                            Switch(
                                checked = state.selectedInstallationIds.isNotEmpty(),
                                onCheckedChange = onAutoUpdateChanged,
                                colors = SwitchDefaults.colors(
                                    checkedThumbColor = VicareTheme.colors.primary,
                                    checkedTrackColor = VicareTheme.colors.primary,
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = VicareTheme.dimensions.spacingL),
                            )
                        }
                        Column(
                            modifier = Modifier
                                .padding(horizontal = VicareTheme.dimensions.spacingM)
                        ) {
                            // Each row is marked selected when its id is in
                            // selectedInstallationIds, and ids there that match no installation
                            // are ignored. The row callback adds the installation id, so the item
                            // only reports the flag.
                            state.installations.forEach { installation ->
                                SoftwareUpdatesOwnershipItem(
                                    item = installation,
                                    selected = state.selectedInstallationIds.contains(installation.id),
                                    onSelectionChanged = { isSelected ->
                                        onSelectionChanged(isSelected, installation.id)
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    if (state.showTryAgainDialog) {
        // This local flag lets any button hide the dialog at once, while state.showTryAgainDialog
        // may still be true. Because remember sits inside the if, the flag is forgotten when the
        // state flag goes false. It starts as true when the state flag next turns true, so each
        // new retry request shows the dialog again.
        var showTryAgainDialog by remember { mutableStateOf(true) }
        if (showTryAgainDialog) {
            // Try again and cancel hide the dialog and report to onRetry or onDismiss. Closing it
            // any other way only hides it and reports nothing.
            ServerRetryDialog(
                onTryAgainClicked = {
                    showTryAgainDialog = false
                    onRetry()
                },
                onCancelRetryClicked = {
                    showTryAgainDialog = false
                    onDismiss()
                },
                onClose = { showTryAgainDialog = false }
            )
        }
    }
}
