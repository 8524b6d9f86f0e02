/*
 * Renders a settings subscreen where the user picks a notification delay from a picker and saves
 * it. The screen composable wraps the content in the theme and a scaffold with a top bar and a
 * snackbar host. The content stacks a headline, the picker and a save button, with the button
 * pushed to the bottom. All data comes from ScreenState and every user action goes to
 * PresenterView5: picker changes go to onDelayTimeChanged, save goes to onSaveClicked and back
 * navigation goes to hideLoading. A non-null errorMessage is shown in a snackbar, and showError is
 * called once that snackbar is dismissed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.design.compose.ui.pickers.PageHorizontalAlignment
import com.zenbetor.vicare.util.compose.trackScreen
import kotlin.Pair
import unnamed.AppButton
import unnamed.AppPicker
import unnamed.AppSnackbar
import unnamed.AppSnackbarHost
import unnamed.AppText
import unnamed.HeadlineText
import unnamed.PresenterView5
import unnamed.PickerItemKey
import unnamed.SubscreenScaffold
import unnamed.TopAppBar
import unnamed.VcTheme as ViConnectTheme

/**
 * Holds no screen data of its own: it draws only from state and passes every event to interaction,
 * so a new state from the presenter is the only way to change what is shown.
 */
@Composable
fun NotificationDelayTimeSettingsScreen(
    state: NotificationDelayTimeSettings.ScreenState,
    interaction: PresenterView5,
) {
    // remember keeps one host across recompositions, so the snackbar started by the effect below
    // stays attached to the host that the scaffold renders.
    val snackbarHostState = remember { SnackbarHostState() }
    trackScreen("notification_delay_time_settings", "NotificationDelayTimeSettingsScreen")
    ViConnectTheme {
        SubscreenScaffold(
            topAppBar = {
                TopAppBar(
                    title = stringResource(R.string.notification_delay_time_point_like_header),
                    onNavBackClicked = interaction::hideLoading
                )
            },
            modifier = Modifier,
            snackbarHost = {
                AppSnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier,
                    snackbar = { data ->
                        AppSnackbar(
                            message = data.visuals.message,
                            dismissible = data.visuals.actionLabel?.isNotEmpty() == true,
                            onDismissed = { data.dismiss() },
                        )
                    },
                )
            },
            content = {
                NotificationDelayTimeSettingsContent(
                    state = state,
                    presenter = interaction,
                    modifier = Modifier,
                )
                // shows the error message and reports when the snackbar was dismissed
                state.errorMessage?.let {
                    // Keyed on the message text, the effect restarts only when the text changes,
                    // so the same message in a later state is not shown again. If errorMessage
                    // turns null, the effect leaves composition and the pending showSnackbar is
                    // cancelled.
                    LaunchedEffect(it) {
                        // Suspends until the snackbar goes away. No actionLabel is passed, so the
                        // host's dismissible check evaluates to false for this snackbar.
                        val result = snackbarHostState.showSnackbar(
                            message = it,
                        )
                        // ActionPerformed is ignored here; only a Dismissed result, which also
                        // covers a timeout, reaches the presenter.
                        if (result == SnackbarResult.Dismissed) {
                            interaction.showError()
                        }
                    }
                }
            },
        )
    }
}

/**
 * The save button's enabled flag comes straight from state.canSave; nothing here checks whether
 * selectedDelay differs from initialSelectedDelay.
 */
@Composable
fun NotificationDelayTimeSettingsContent(
    state: NotificationDelayTimeSettings.ScreenState,
    presenter: PresenterView5,
    modifier: Modifier,
) {
    // The caller's modifier is chained after the padding and fillMaxSize, so it adds to them and
    // cannot remove them.
    Column(
        modifier = Modifier
            .padding(horizontal = ViConnectTheme.dimensions.margin2x)
            .fillMaxSize()
            .then(modifier),
    ) {
        //Notification Settings
        HeadlineText(
            textRes = R.string.delay_time_set_notifications_delay,
            modifier = Modifier.testTag("NotificationDelayTimeSettings_delay_time_header"),
        )

        // Each pick forwards the whole label/number Pair to the presenter unchanged; the shown
        // selection only moves once a new state carries it back.
        DelayTimePicker(
            label = stringResource(R.string.common_delay_time),
            selectedDelay = state.selectedDelay,
            delayValues = state.delayValues,
            onDelayChanged = presenter::onDelayTimeChanged,
        )

        //fills the rest of the view and pushes the button to its own space
        Spacer(modifier = Modifier.fillMaxHeight(1f).weight(1f))

        AppButton(
            text = R.string.common_save,
            size = ButtonSize.BIG,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(ViConnectTheme.dimensions.margin2x)
                .testTag("NotificationDelayTimeSettings_save"),
            onClick = presenter::onSaveClicked,
            enabled = state.canSave
        )
    }
}

/**
 * Stateless like the screen: the selection lives in the caller's state and changes only through
 * onDelayChanged.
 */
@Composable
fun DelayTimePicker(
    label: String,
    selectedDelay: Pair<String, Number>,
    delayValues: List<Pair<String, Number>>,
    onDelayChanged: (Pair<String, Number>) -> Unit,
) {
    // The row has a fixed height of 200dp. The label column takes 65% of the width left after the
    // horizontal padding; for example, 400dp of content width gives the label 260dp.
    Row(
        modifier = Modifier
            .height(200.dp)
            .background(color = ViConnectTheme.colors.pickerBackground)
            .padding(horizontal = ViConnectTheme.dimensions.xsmallPadding)
            .fillMaxWidth(),
    ) {
        // Bottom arrangement lines the label up with the lower edge of the picker column beside
        // it.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                text = label,
                modifier = Modifier.testTag("NotificationDelayTimeSettings_delay_time_picker_label"),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(0.35f)
                .padding(vertical = ViConnectTheme.dimensions.xxsmallPadding.value.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // selectedKey is built only from the String half of selectedDelay; the Number half is
            // not part of the key.
            AppPicker(
                items = delayValues,
                selectedItem = selectedDelay,
                modifier = Modifier.testTag("NotificationDelayTimeSettings_delay_time_picker"),
                horizontalAlignment = PageHorizontalAlignment.End,
                selectedKey = PickerItemKey(selectedDelay.first),
                onItemSelected = onDelayChanged,
            )
        }
    }
}
