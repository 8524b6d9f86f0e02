/*
 * Renders the leakage sensor details screen from a LeakageSensorDetails.ViewState.
 * LeakageSensorDetailsScreen applies the app theme and routes the system back gesture to the
 * listener. LeakageSensorDetailsContent builds a scrolling column holding an optional alert list,
 * the detail rows and a bottom spacer. LeakageSensorDetailsItems emits a header, then one divider
 * and row for each non-null field, always in the order name, signal, battery, sensor id. Only the
 * name row reports clicks, through onLeakageSensorNameClicked.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R

import unnamed.AlertNotificationView
import unnamed.ExpandableColumn
import unnamed.HeaderText
import unnamed.ListHeaders
import unnamed.ListItemDivider
import unnamed.LocalAppColors
import unnamed.LocalViWindowSize
import unnamed.SettingsListItem
import unnamed.SettingsListItemLink
import unnamed.ViTheme
import unnamed.selectableArea
import unnamed.stringResource
import androidx.compose.ui.res.stringResource

@Composable
fun LeakageSensorDetailsScreen(
    state: LeakageSensorDetails.ViewState,
    listener: LeakageSensorDetails.DetailsListener
) {
    ViTheme {
        // Remembered per listener, so BackHandler gets the same callback instance across
        // recompositions; a new listener creates a new action.
        val onBack = remember(listener) { LeakageSensorDetailsBackAction(listener) }
        BackHandler(onBack = onBack)
        LeakageSensorDetailsContent(
            modifier = Modifier,
            state = state,
            listener = listener
        )
    }
}

@Composable
fun LeakageSensorDetailsContent(
    modifier: Modifier,
    state: LeakageSensorDetails.ViewState,
    listener: LeakageSensorDetails.DetailsListener
) {
    val windowSize = LocalViWindowSize.current
    // The scroll modifier comes before the horizontal gutter padding, so the padding sits inside
    // the scrolling content and scrolls with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = windowSize.gutterWidth)
            .selectableArea("LeakageSensorDetailsContent")
    ) {
        // The whole alert block is skipped when there are no notifications, so the details header
        // starts at the top of the column.
        if (state.notifications.isNotEmpty()) {
            ExpandableColumn(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                ).selectableArea("LeakageSensorDetailsAlertList"),
                items = state.notifications,
                1,
                gutterWidth = 16.dp,
            ) { _, notification ->
                AlertNotificationView(
                    alertNotification = notification
                )
            }
        }
        // Remembered per listener, so the click callback passed to LeakageSensorDetailsItems keeps
        // the same instance between recompositions.
        val onLeakageSensorNameClicked = remember(listener) { listener::onLeakageSensorNameClicked }
        LeakageSensorDetailsItems(state = state, onLeakageSensorNameClicked = onLeakageSensorNameClicked)
        // Adds bottom space equal to the window's base margin after the last row, inside the
        // scroll area.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(windowSize.dimens.baseMargin)
        )
    }
}

/**
 * Each row is drawn only when its field is non-null, and each is preceded by a divider. For
 * example, a state with only batteryData set shows the header, one divider and the battery row.
 */
@Composable
fun LeakageSensorDetailsItems(
    state: LeakageSensorDetails.ViewState,
    onLeakageSensorNameClicked: () -> Unit
) {
    HeaderText(
        labelResId = R.string.common_details,
        modifier = Modifier.selectableArea("LeakageSensorDetailsHeadline")
    )

    val sensorName = state.sensorName
    // Only this row is interactive: it shows a chevron and calls onLeakageSensorNameClicked when
    // tapped.
    if (sensorName != null) {
        val dimens = LocalViWindowSize.current.dimens
        ListItemDivider(
            modifier = Modifier.fillMaxWidth()
        )
        SettingsListItemLink(
            modifier = Modifier.selectableArea("LeakageSensorDetailsNameItem"),
            labelResId = R.string.screen_bluetooth_device_settings_label_name,
            value = {
                ListHeaders(
                    text = sensorName,
                    selectable = true,
                )
            },
            trailingIcon = R.drawable.ic_chevron_right,
            trailingIconColor = LocalAppColors.current.iconTint,
            onClick = onLeakageSensorNameClicked
        )
    }

    val signalStatus = state.signalStatus
    if (signalStatus != null) {
        val dimens = LocalViWindowSize.current.dimens
        ListItemDivider(
            modifier = Modifier.fillMaxWidth()
        )
        // Shows the status text, with signalStatus.signalIcon as the trailing icon.
        SettingsListItem(
            modifier = Modifier.selectableArea("LeakageSensorDetailsSignalItem"),
            title = stringResource(R.string.screen_bluetooth_device_settings_label_signal_strength),
            value = signalStatus.status,
            valueColor = LocalAppColors.current.onSurface,
            trailingIcon = signalStatus.signalIcon,
            trailingIconColor = LocalAppColors.current.iconTint
        )
    }

    val batteryData = state.batteryData
    if (batteryData != null) {
        val dimens = LocalViWindowSize.current.dimens
        ListItemDivider(
            modifier = Modifier.fillMaxWidth()
        )
        // The display name is the main value and the percentage appears beneath it as supporting
        // text. The icon takes the warning colour when batteryIconWarningTint is true, and the
        // normal icon tint otherwise.
        SettingsListItem(
            modifier = Modifier.selectableArea("LeakageSensorDetailsBatteryItem"),
            title = stringResource(R.string.screen_bluetooth_device_settings_label_battery_value),
            value = batteryData.batteryDisplayName,
            valueColor = LocalAppColors.current.onSurface,
            supportingContent = {
                Text(text = batteryData.batteryPercentage)
            },
            trailingIcon = batteryData.batteryIcon,
            trailingIconColor = if (batteryData.batteryIconWarningTint) {
                LocalAppColors.current.warning
            } else {
                LocalAppColors.current.iconTint
            }
        )
    }

    val sensorId = state.sensorId
    if (sensorId != null) {
        val dimens = LocalViWindowSize.current.dimens
        ListItemDivider(
            modifier = Modifier.fillMaxWidth()
        )
        // Unlike the name row, no onClick or trailing icon is passed here, so the sensor id is
        // only displayed as text.
        SettingsListItemLink(
            modifier = Modifier.selectableArea("LeakageSensorDetailsSensorIdItem"),
            labelResId = R.string.screen_bluetooth_device_settings_label_sensor_id,
            value = {
                Text(text = sensorId)
            }
        )
    }
}
