/*
 * Renders the geofencing status screen from a ready-made ScreenState and hands every user action
 * to ByUserIntent, so these composables decide nothing about how state changes.
 * GeofencingStatusScreen builds the scaffold, with the top bar, overflow menu, snackbars, error
 * dialog and back handling, and passes the body to StatusContent. StatusContent measures the width
 * of ColoredStatusPanel, which shrinks its own font until the text fits on one line, and reuses
 * that width for the message below it. FaqCard and OverflowMenu are leaf pieces, and the only
 * local state they hold is layout or open/closed state.
 */
@file:JvmName("GeofencingStatusScreenKt")

package com.zenbetor.vicare.screen.settings.subscreen.geofencing.status

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenbetor.vicare.R

import unnamed.ByUserIntent
import unnamed.ViButton
import unnamed.ViErrorDialog
import unnamed.ViIcon
import unnamed.ViIconButton
import unnamed.ViText
import unnamed.ViTextEmphasized
import unnamed.ViTheme
import unnamed.ViTopAppBar

@Composable
fun GeofencingStatusScreen(
    byUserIntent: ByUserIntent,
    screenState: GeofencingStatus.ScreenState
) {
    ViTheme {
        // remember keeps one SnackbarHostState across recompositions. A fresh instance on each
        // pass would lose a snackbar that is already queued or showing.
        val snackbarHostState = remember { SnackbarHostState() }
        Scaffold(
            topBar = {
                ViTopAppBar(
                    onNavigationClick = byUserIntent::onNavigateUp,
                    actions = {
                        OverflowMenu(
                            modifier = Modifier,
                            onEdit = byUserIntent::onEditClick,
                            onDelete = byUserIntent::onDeleteClick,
                            isDeleteEnabled = screenState.isDeleteEnabled
                        )
                    }
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) { paddingValues ->
            val homeModeActivated = stringResource(R.string.geofencing_status_home_mode_activated)
            // The string is resolved outside the effect because stringResource is composable and
            // cannot be called inside the coroutine. LaunchedEffect(Unit) fires once when the flag
            // turns true and does not replay while it stays true. It fires again only if the flag
            // goes false and then true, because the effect leaves and re-enters composition.
            if (screenState.isHomeModeActivated) {
                LaunchedEffect(Unit) {
                    snackbarHostState.showSnackbar(homeModeActivated)
                }
            }

            val switchToHomeModeError = stringResource(R.string.geofencing_status_switch_to_home_mode_error)
            // Both snackbars can be requested at once. showSnackbar suspends until the current
            // snackbar is dismissed, so the second one waits its turn.
            if (screenState.isSwitchToHomeModeError) {
                LaunchedEffect(Unit) {
                    snackbarHostState.showSnackbar(switchToHomeModeError)
                }
            }

            StatusContent(
                screenState = screenState,
                paddingValues = paddingValues,
                onFaqClick = byUserIntent::onFaqClick,
                onSwitchToHomeModeClick = byUserIntent::onSwitchToHomeModeClick,
                onUndoClick = byUserIntent::onUndoClick
            )
        }

        // Visibility comes only from screenState, so the intent handler must clear
        // isErrorDialogVisible to close the dialog. Confirming and dismissing are reported to the
        // same handler.
        if (screenState.isErrorDialogVisible) {
            ViErrorDialog(
                onConfirm = byUserIntent::onErrorDialogDismiss,
                onDismiss = byUserIntent::onErrorDialogDismiss
            )
        }

        // The system back gesture goes to onBack, which is a different intent from the top bar's
        // onNavigateUp.
        BackHandler(onBack = byUserIntent::onBack)
    }
}

/**
 * Lays out the body from top to bottom: a vertically centred status block, the FAQ card, the
 * optional switch-to-home button with its hint, and the optional manual-home card.
 */
@Composable
fun StatusContent(
    screenState: GeofencingStatus.ScreenState,
    paddingValues: PaddingValues,
    onFaqClick: () -> Unit,
    onSwitchToHomeModeClick: () -> Unit,
    onUndoClick: () -> Unit
) {
    // Width of the status panel in pixels; the status message below is limited to it.
    val maxWidth = remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one after the message both have weight 1f, so they split the
        // leftover height equally and centre the status block in the space above the FAQ card.
        Spacer(modifier = Modifier.weight(1f))

        // Read into a local val so the null check further down smart-casts it for the card's
        // contents.
        val manualModeHomeCard = screenState.manualModeHomeCard

        ColoredStatusPanel(
            text = stringResource(
                if (screenState.isAway) R.string.geofencing_device_status_away else R.string.geofencing_device_status_home
            ),
            modifier = Modifier
                .padding(horizontal = ViTheme.dimensions.space4)
                .onSizeChanged {
                    // Updating this state recomposes the message Text with the new width. For
                    // example, a 600 px panel at density 2.0 gives a 300 dp message.
                    maxWidth.intValue = it.width
                }
        )

        ViIcon(
            if (screenState.isAway) R.drawable.ic_geofencing_away else R.drawable.ic_geofencing_home,
            modifier = Modifier
                .size(32.dp)
                .testTag("STATUS_ICON")
        )

        Spacer(modifier = Modifier.size(12.dp))

        // The panel reports its size in pixels, so the current density is needed to turn it back
        // into dp. Until the first size report, maxWidth is 0 and the message is laid out at zero
        // width.
        val localDensity = LocalDensity.current

        Text(
            modifier = Modifier
                .width(with(localDensity) { maxWidth.intValue.toDp() })
                .testTag("STATUS_MESSAGE"),
            text = screenState.message,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))

        FaqCard(onFaqClick)

        // The button and the heat-up hint appear and disappear together.
        if (screenState.isSwitchToHomeModeAvailable) {
            ViButton(
                modifier = Modifier
                    .padding(horizontal = ViTheme.dimensions.space4, vertical = 16.dp)
                    .testTag("SWITCH_TO_HOME_MODE_BUTTON"),
                textRes = R.string.geofencing_status_device_activate_home,
                onClick = onSwitchToHomeModeClick
            )

            Row(
                modifier = Modifier
                    .padding(start = ViTheme.dimensions.space4, end = ViTheme.dimensions.space4, bottom = 16.dp)
                    .testTag("HEAT_UP_HINT"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
            ) {
                ViIcon(
                    R.drawable.ic_info,
                    tint = ViTheme.colors.textSecondary
                )
                ViText(
                    R.string.geofencing_status_device_heat_up_while_you_are_still_away,
                    color = ViTheme.colors.textSecondary
                )
            }
        }

        if (manualModeHomeCard != null) {
            // Modifier order matters here. The first padding is a margin outside the background,
            // the second is inner spacing inside it, and fillMaxWidth then fills what remains.
            Row(
                modifier = Modifier
                    .padding(horizontal = ViTheme.dimensions.space4, vertical = 16.dp)
                    .background(color = ViTheme.colors.backgroundSecondary, shape = ViTheme.shapes.medium)
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .fillMaxWidth()
                    .testTag("MANUAL_HOME_MODE_CARD"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
            ) {
                ViIcon(
                    R.drawable.ic_manual_red,
                    modifier = Modifier.testTag("MANUAL_HOME_MODE_CARD_ICON")
                )
                ViTextEmphasized(
                    R.string.geofencing_status_device_manual_home_mode,
                    modifier = Modifier.testTag("MANUAL_HOME_MODE_CARD_TEXT"),
                    color = ViTheme.colors.textPrimary
                )

                // This weighted spacer takes the free width, which pushes the undo button to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))

                if (manualModeHomeCard.isUndoAvailable) {
                    ViButton(
                        modifier = Modifier.testTag("MANUAL_HOME_MODE_CARD_UNDO_BUTTON"),
                        textRes = R.string.common_undo,
                        isPrimary = false,
                        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                        onClick = onUndoClick
                    )
                }
            }
        }
    }
}

/**
 * Shows the status text on a single line, starting at maxFontSize and shrinking in steps of
 * fontSizeStep while the text overflows.
 */
@Composable
fun ColoredStatusPanel(
    text: String,
    modifier: Modifier = Modifier,
    maxFontSize: Float = ViTheme.typography.headlineBold2.fontSize.value,
    minFontSize: Float = ViTheme.typography.callout.fontSize.value,
    fontSizeStep: Float = 4f,
    style: TextStyle = ViTheme.typography.headlineBold2
) {
    // remember has no key, so the size persists across recompositions and only ever decreases
    // while this composable stays in composition.
    val fontSize = remember { mutableFloatStateOf(maxFontSize) }

    BoxWithConstraints(modifier = modifier) {
        // Shrinks the font step by step until the text fits or the minimum size is reached.
        Text(
            text = text,
            style = style.copy(fontSize = fontSize.floatValue.sp),
            maxLines = 1,
            onTextLayout = { result ->
                if (result.hasVisualOverflow && fontSize.floatValue - fontSizeStep >= minFontSize) {
                    // Each reduction causes a new layout and another onTextLayout call, so the
                    // loop runs across frames. For example, with max 28, min 15 and step 4, the
                    // size goes 28, 24, 20, 16 and then stops, because 12 would fall below 15 even
                    // if the text still overflows.
                    fontSize.floatValue -= fontSizeStep
                }
            }
        )
    }
}

/**
 * The whole card is clickable and sized to its underlined label, with space4 padding around it.
 */
@Composable
fun FaqCard(onFaqClick: () -> Unit) {
    val space4 = ViTheme.dimensions.space4

    val cardColors = CardDefaults.cardColors(containerColor = ViTheme.colors.backgroundTertiary)
    // The low elevation gives the card a slight shadow against the tertiary background colour.
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 1.dp)

    Card(
        modifier = Modifier
            .padding(space4)
            .wrapContentSize()
            .testTag("FAQ_CARD"),
        elevation = cardElevation,
        colors = cardColors,
        onClick = onFaqClick
    ) {
        Text(
            modifier = Modifier
                .padding(8.dp),
            color = ViTheme.colors.textPrimary,
            text = stringResource(id = R.string.geofencing_status_learn_more),
            textDecoration = TextDecoration.Underline,
            style = ViTheme.typography.calloutEmphasized
        )
    }
}

/**
 * A vertical-dots button that opens a menu with edit and delete entries. The open flag is the only
 * state kept here.
 */
@Composable
fun OverflowMenu(
    modifier: Modifier,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    isDeleteEnabled: Boolean
) {
    // Local to this menu and not part of ScreenState, so the open/closed flag resets whenever the
    // menu leaves composition.
    val showDropDown = remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        // Tapping the icon toggles the menu, so a second tap closes it.
        ViIconButton(
            R.drawable.ic_more_vertical,
            tint = ViTheme.colors.textPrimary,
            onClick = { showDropDown.value = !showDropDown.value }
        )

        // Dismiss requests, such as tapping outside or pressing back, close the menu without
        // calling either callback.
        DropdownMenu(
            expanded = showDropDown.value,
            onDismissRequest = { showDropDown.value = false }
        ) {
            // The callback runs first and the menu then closes, whatever the callback does.
            DropdownMenuItem(
                text = { Text(text = stringResource(R.string.geofencing_menu_edit)) },
                onClick = {
                    onEdit()
                    showDropDown.value = false
                }
            )

            // When delete is disabled, enabled = false blocks the click and the label turns
            // secondary. Both come from the same isDeleteEnabled flag, so they cannot disagree.
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.geofencing_menu_delete),
                        color = if (isDeleteEnabled) {
                            ViTheme.colors.textPrimary
                        } else {
                            ViTheme.colors.textSecondary
                        }
                    )
                },
                enabled = isDeleteEnabled,
                onClick = {
                    onDelete()
                    showDropDown.value = false
                }
            )
        }
    }
}
