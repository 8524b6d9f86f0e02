/*
 * Renders the heating curve settings screen from a HeatingCurveScreen.ViewState and sends every
 * user action to HeatingCurveCallbacks. The only state held here is the scroll position and the
 * toolbar dropdown's open flag. HeatingCurveContent builds the scaffold with toolbar and popups.
 * Its body, HeatingCurve, stacks an optional smart heating curve entry, the chart, the slope and
 * shift rows and a banner in a scrolling column above a fixed save button. The chart and banner
 * are Android Views hosted through AndroidView. The save dialog and help sheet appear only when
 * the view state says so.
 */
@file:JvmName("HeatingCurveContentKt")

package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ConfirmationDialog
import unnamed.ContentItem
import unnamed.ContentItemDefaults
import unnamed.DropdownMenuItem
import unnamed.HeaderText
import unnamed.HeatingCurveCallbacks
import unnamed.HeatingCurveValueCallbacks
import unnamed.ModalListContent
import unnamed.ModalListItem
import unnamed.ModalListWithTitle
import unnamed.PopupComposables
import unnamed.SizedTextButton
import unnamed.SmartHeatingCurveIcon
import unnamed.TextComposables
import unnamed.ThemedContent
import unnamed.TitledSubtitle
import unnamed.ToolbarComposables
import unnamed.ViTheme
import unnamed.VicareScaffold
import unnamed.VicareToolbar
import unnamed.annotatedStringResource

/**
 * Builds a 36dp square tap target with 8dp inner padding, so the glyph gets 36 − 2×8 = 20dp.
 * Because padding comes after clickable, the whole 36dp square reacts to touch. When enabled is
 * false, clickable ignores taps and the tint switches to the disabled colour. The caller's tag is
 * the only identifier, since contentDescription is null.
 */
@Composable
private fun AdjustButton(@DrawableRes icon: Int, enabled: Boolean, onClick: () -> Unit, tag: String, modifier: Modifier = Modifier) {
    // The when covers both Boolean values, so every call gets a tint.
    val iconTint = when (enabled) {
        true -> ViTheme.colors.tint
        false -> ViTheme.colors.disabled
    }
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier
            .testTag(tag)
            .size(36.dp)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(8.dp),
        tint = iconTint
    )
}

/**
 * Lays out one labelled stepper: label, minus button, value, plus button. The value arrives
 * already formatted as a String. Which buttons are enabled is decided by the caller, so range
 * limits are enforced upstream, not here.
 */
@Composable
private fun AdjustRow(
    @StringRes title: Int,
    value: String,
    enableDecrement: Boolean,
    enableIncrement: Boolean,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
    valueTag: String,
    decrementTag: String,
    incrementTag: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ViTheme.colors.surface, RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all width the buttons and value leave over, pushing the
        // controls to the row's end.
        TextComposables.Label(
            text = stringResource(title),
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
        )
        AdjustButton(
            icon = R.drawable.ic_remove,
            enabled = enableDecrement,
            onClick = onDecrement,
            tag = decrementTag
        )
        // The 40dp minimum width keeps the buttons from shifting as short values change length,
        // for example from "1.4" to "10".
        TextComposables.Value(
            text = value,
            modifier = Modifier
                .testTag(valueTag)
                .widthIn(min = 40.dp),
            textAlign = TextAlign.Center
        )
        // The 8dp end padding pairs with the label's 16dp start padding to keep the plus button
        // off the screen edge.
        AdjustButton(
            icon = R.drawable.ic_add,
            enabled = enableIncrement,
            onClick = onIncrement,
            tag = incrementTag,
            modifier = Modifier.padding(end = 8.dp)
        )
    }
}

/**
 * Fills the width with 16dp padding around it, and is tagged for UI tests.
 */
@Composable
private fun SaveButton(enabled: Boolean, onClick: () -> Unit) {
    SizedTextButton(
        text = stringResource(R.string.common_save),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("HeatingCurveSaveButton"),
        buttonSize = ButtonSize.BIG,
        isEnabled = enabled
    )
}

/**
 * Shows slope first, then shift, both read from the same HeatingCurveState. Each button is wired
 * to its matching increase or decrease callback by method reference.
 */
@Composable
private fun CurveControls(state: HeatingCurveState, callbacks: HeatingCurveValueCallbacks, modifier: Modifier = Modifier) {
    Column(modifier) {
        HeaderText(textRes = R.string.screen_heatingCurve_setValues)
        AdjustRow(
            R.string.screen_heatingCurve_slope,
            state.slope,
            state.slopeDecrementEnabled,
            state.slopeIncrementEnabled,
            onDecrement = callbacks::onDecreaseSlope,
            onIncrement = callbacks::onIncreaseSlope,
            valueTag = "HeatingCurveSlopeValue",
            decrementTag = "HeatingCurveDecreaseSlope",
            incrementTag = "HeatingCurveIncreaseSlope"
        )
        // Leaves a 1dp gap between the two surface-coloured rows, which reads as a divider.
        Spacer(Modifier.height(1.dp))
        AdjustRow(
            R.string.screen_heatingCurve_shift,
            state.shift,
            state.shiftDecrementEnabled,
            state.shiftIncrementEnabled,
            onDecrement = callbacks::onDecreaseShift,
            onIncrement = callbacks::onIncreaseShift,
            valueTag = "HeatingCurveShiftValue",
            decrementTag = "HeatingCurveDecreaseShift",
            incrementTag = "HeatingCurveIncreaseShift"
        )
        // Adds bottom space before whatever follows the controls.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Makes the whole item, icon, title and subtitle and chevron, one click target for
 * onSmartHeatingCurveClicked. Background, then clickable, then padding means the touch area
 * includes the 16dp padding.
 */
@Composable
private fun SmartHeatingCurve(state: HeatingCurveScreen.ViewState, callbacks: HeatingCurveCallbacks) {
    // The title is nullable. When it is present, TitledSubtitle is asked to drop the title margin.
    val hasTitle = state.smartHeatingCurveTitle != null
    ContentItem(
        modifier = Modifier
            .testTag("SmartHeatingCurveItem")
            .background(ViTheme.colors.surface, RectangleShape)
            .clickable(onClick = callbacks::onSmartHeatingCurveClicked)
            .padding(16.dp),
        leading = { SmartHeatingCurveIcon(state) },
        trailing = ContentItemDefaults.ChevronIcon,
        content = {
            TitledSubtitle(
                title = state.smartHeatingCurveTitle,
                subtitle = state.smartHeatingCurveSubtitle,
                titleWithoutMargin = hasTitle
            )
        }
    )
}

/**
 * The outer column holds a weighted scrolling column and the save button. weight(1f) gives the
 * scroller all the height the button leaves, so the button stays pinned at the bottom while the
 * content scrolls.
 */
@Composable
private fun HeatingCurve(state: HeatingCurveScreen.ViewState, callbacks: HeatingCurveCallbacks, modifier: Modifier) {
    Column(modifier) {
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Shows the automate header and smart item only when the flag allows. They are
            // followed by a heating curve header that separates them from the manual controls.
            if (state.shouldShowSmartHeatingCurveBox) {
                HeaderText(
                    modifier = Modifier.testTag("HeatingCurveAutomateHeader"),
                    textRes = R.string.common_automate
                )
                SmartHeatingCurve(state, callbacks)
                HeaderText(textRes = R.string.common_heatingCurve)
            }
            val configuration = LocalConfiguration.current
            // Chart and controls side by side on wide landscape screens
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && configuration.screenWidthDp >= 600) {
                // Both children have weight 1f, so after the 16dp spacer they split the width
                // evenly. For example, a landscape screen 640dp wide uses this row, while
                // portrait, or landscape under 600dp, falls through to the stacked layout below.
                Row(Modifier.padding(horizontal = ViTheme.dimens.horizontalPadding)) {
                    HeatingCurveChart(state.heatingCurveState, Modifier.weight(1f))
                    Spacer(Modifier.width(16.dp))
                    CurveControls(state.heatingCurveState, callbacks, Modifier.weight(1f))
                }
            } else {
                HeatingCurveChart(state.heatingCurveState, Modifier.fillMaxWidth())
                CurveControls(state.heatingCurveState, callbacks)
            }
            // The banner sits inside the scroll area, so it scrolls with the content, not with the
            // save button.
            PromotionalBanner()
        }
        // Save is enabled only while the view state reports unsaved changes.
        SaveButton(state.hasChanges, callbacks::onSaveClicked)
    }
}

/**
 * With hasHelpDropdownEntry, help sits behind an overflow menu with a single entry. Otherwise a
 * direct help icon calls onHelpClicked.
 */
@Composable
private fun ToolbarActions(state: HeatingCurveScreen.ViewState, callbacks: HeatingCurveCallbacks) {
    if (state.hasHelpDropdownEntry) {
        // This remembered flag exists only while this branch is composed. If hasHelpDropdownEntry
        // turns false and later true again, the menu starts closed.
        var showDropdown by remember { mutableStateOf(false) }
        ToolbarComposables.IconButton(
            icon = R.drawable.ic_more_vertical,
            tint = ViTheme.colors.tint
        ) { showDropdown = !showDropdown }
        PopupComposables.DropdownMenu(showDropdown, onDismiss = { showDropdown = false }) {
            DropdownMenuItem(stringResource(R.string.common_help)) {
                // Closes the menu before calling the callback, so it is not left open behind
                // whatever onHelpClicked shows.
                showDropdown = false
                callbacks.onHelpClicked()
            }
        }
    } else {
        ToolbarComposables.IconButton(
            R.drawable.ic_help,
            R.string.common_help,
            tint = ViTheme.colors.tint,
            onClick = callbacks::onHelpClicked
        )
    }
}

/**
 * The factory builds the chart view once from the Context. update runs after creation and again
 * whenever state changes, pushing the new values through setValues. The height comes from a
 * dimension resource, not from the content.
 */
@Composable
private fun HeatingCurveChart(state: HeatingCurveState, modifier: Modifier) {
    AndroidView(
        modifier = modifier
            .testTag("HeatingCurveChart")
            .padding(top = 24.dp)
            .height(dimensionResource(R.dimen.heating_curve_diy_chart_height)),
        factory = ::HeatingCurveChartView,
        update = { it.setValues(state) }
    )
}

@Composable
private fun SaveConfirmationDialog(callbacks: HeatingCurveCallbacks) {
    // Dismissing outside the dialog and tapping cancel both call onSaveDismissed. Only confirm
    // calls onSaveConfirmed.
    ConfirmationDialog(
        title = stringResource(R.string.screen_heatingCurve_saveConfirmation_title),
        message = annotatedStringResource(R.string.screen_heatingCurve_saveConfirmation_message),
        confirmText = stringResource(R.string.common_save),
        dismissText = stringResource(R.string.common_CancelButtonTitle),
        onDismissRequest = callbacks::onSaveDismissed,
        onClickConfirm = callbacks::onSaveConfirmed,
        onClickDismiss = callbacks::onSaveDismissed
    )
}

@Composable
internal fun HeatingCurveContent(state: HeatingCurveScreen.ViewState, callbacks: HeatingCurveCallbacks) {
    trackScreen("heating_curve", "HeatingCurveScreen")
    ThemedContent {
        VicareScaffold(
            topBar = {
                VicareToolbar(
                    titleRes = R.string.common_systemSettings,
                    onNavigationClick = callbacks::onNavigateBack,
                    actions = { ToolbarActions(state, callbacks) }
                )
            },
            modifier = Modifier.testTag("HeatingCurveScreen"),
            popupContent = {
                if (state.showSaveConfirmation) SaveConfirmationDialog(callbacks)
                HelpBottomSheet(state.hasHelpBottomSheet, callbacks::onHelpDismissed)
            }
        ) { paddingValues ->
            HeatingCurve(state, callbacks, Modifier.padding(paddingValues))
        }
    }
}

/**
 * Shows a titled modal list with one text item. isVisible and onDismiss are passed straight
 * through, so the caller owns visibility.
 */
@Composable
internal fun HelpBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit
) {
    ModalListWithTitle(
        modifier = Modifier.testTag("HeatingCurveHelpBottomSheet"),
        header = R.string.screen_heatingCurveHelp_header,
        items = listOf(
            ModalListItem(
                content = ModalListContent.Text(annotatedStringResource(R.string.screen_heatingCurveHelp_message))
            )
        ),
        isVisible = isVisible,
        onDismiss = onDismiss
    )
}

@Composable
internal fun PromotionalBanner() {
    // Inspection mode is read during composition and handed to the view's constructor. With no
    // update block, the factory's captured value is all the view ever receives.
    val isInspectionMode = LocalInspectionMode.current
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("HeatingCurvePromotionalBanner"),
        factory = { PromotionalBannerView(it, isInspectionMode) },
    )
}
