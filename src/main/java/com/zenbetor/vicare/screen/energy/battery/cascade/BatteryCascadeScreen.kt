/*
 * Draws the battery cascade screen from a BatteryCascade.ViewState and sends user input to
 * BatteryCascade.Callbacks. BatteryCascadeScreen picks the header title from the device type, then
 * shows a refreshing indicator, an error with retry, or the content. The content is one LazyColumn
 * with the photovoltaic and battery filter chips, followed by the device section that DeviceList
 * adds. Nothing here keeps state: selections and clicks go out through the callbacks, and the
 * screen changes only when a new state is drawn.
 */
package com.zenbetor.vicare.screen.energy.battery.cascade

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade.DeviceType
import unnamed.FilterChip
import unnamed.Header
import unnamed.RefreshingContent
import unnamed.SettingsComponents
import unnamed.SlotLayout
import unnamed.ThemedContent
import unnamed.VIIcon
import unnamed.VcTheme
import unnamed.ViErrorComponent
import androidx.compose.ui.platform.testTag
import unnamed.testTag

@Composable
fun BatteryCascadeScreen(
    state: BatteryCascade.ViewState,
    callbacks: BatteryCascade.Callbacks,
) {
    ThemedContent {
        Header(
            title = if (state.deviceType == BatteryCascade.DeviceType.Photovoltaic) {
                stringResource(R.string.common_photovoltaic)
            } else {
                stringResource(R.string.common_battery)
            },
            initialPadding = 40.dp,
        ) {
            // While the status is Refreshing, both content and error are hidden, so an error shows
            // only once the status is Loaded.
            when (state.status) {
                BatteryCascade.Status.Refreshing -> {
                    RefreshingContent()
                }

                BatteryCascade.Status.Loaded -> {
                    // An error wins over loaded data: when both are present, only the error view
                    // with its retry action appears.
                    if (state.error != null) {
                        state.error.ViErrorComponent(onRetry = callbacks::onRetry)
                    } else {
                        BatteryCascadeContent(state, callbacks, Modifier)
                    }
                }
            }

        }
    }
}

@Composable
private fun BatteryCascadeContent(
    state: BatteryCascade.ViewState,
    callbacks: BatteryCascade.Callbacks,
    modifier: Modifier,
) {
    LazyColumn(
        modifier = modifier.testTag("battery_cascade_content_column")
    ) {
        item {
            DeviceTypeFilter(
                deviceType = state.deviceType,
                onSelect = callbacks::onDeviceTypeSelect,
            )
        }

        // DeviceList extends LazyListScope, so its items join this same column instead of nesting
        // another scrolling list. R.string.common_not_available is used only as the title when the
        // header is null.
        DeviceList(
            R.string.common_not_available,
            state.deviceRowHeader,
            state.deviceRows,
            callbacks::onDeviceRowClick
        )
    }
}

@Composable
private fun DeviceRow(
    deviceRow: BatteryCascade.DeviceRow,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Background comes before clickable and padding, so the padded area is filled and also reacts
    // to taps.
    SlotLayout(
        modifier = modifier
            .background(VcTheme.colors.background)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 20.dp),
        onLeft = {
            VIIcon(
                id = deviceRow.icon,
                tint = deviceRow.iconTint,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            )
        },
        middle = {
            Text(
                text = deviceRow.textMain,
                style = deviceRow.styleMain,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
            )
        },
        onRight = {
            VIIcon(
                id = deviceRow.rightIcon,
                tint = deviceRow.rightIconTint,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            )
        },
    )
}

@Composable
private fun DeviceTypeFilter(
    deviceType: DeviceType,
    onSelect: (type: DeviceType) -> Unit,
) {
    // The chips get 16 dp at the top and sides and none at the bottom, and sit 8 dp apart, centred
    // as a group.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = CenterVertically,
        horizontalArrangement = spacedBy(space = 8.dp, alignment = CenterHorizontally)
    ) {
        // A chip only reports the choice through onSelect. Its highlight comes from the deviceType
        // passed in, so it changes only after the state is updated and redrawn.
        FilterChip(
            label = stringResource(R.string.common_photovoltaic),
            onSelect = {
                onSelect(DeviceType.Photovoltaic)
            },
            selected = deviceType == DeviceType.Photovoltaic,
            iconPrefix = R.drawable.ic_solar,
            modifier = Modifier.testTag("battery_cascade_filter_photovoltaic"),
        )

        FilterChip(
            label = stringResource(R.string.common_battery),
            onSelect = { onSelect(DeviceType.Battery) },
            selected = deviceType == DeviceType.Battery,
            iconPrefix = R.drawable.ic_battery_full,
            modifier = Modifier.testTag("battery_cascade_filter_battery"),
        )
    }
}

/**
 * Adds, in order, a section header, a title, an 8 dp spacer and one row per entry of deviceRows.
 * An empty list leaves the header, title and spacer.
 */
private fun LazyListScope.DeviceList(
    titleRes: Int,
    deviceRowHeader: String?,
    deviceRows: List<BatteryCascade.DeviceRow>,
    onDeviceRowClick: (BatteryCascade.DeviceRow) -> Unit,
) {
    item {
        SettingsComponents.SettingSectionHeader()
    }

    item {
        SettingsComponents.SettingSectionTitle(
            title = deviceRowHeader ?: stringResource(titleRes),
            bottomPadding = 12.dp
        )
    }

    item {
        Spacer(modifier = Modifier.height(8.dp))
    }

    // Test tags carry the row index so each row can be found on its own. With three rows, indices
    // 0 and 1 get a divider below them and index 2 does not.
    itemsIndexed(deviceRows) { index, row ->
        DeviceRow(
            deviceRow = row,
            onClick = { onDeviceRowClick(row) },
            modifier = Modifier.testTag("battery_cascade_device_item", index)
        )
        // Divider between rows, none after the last one
        if (index < deviceRows.lastIndex) {
            SettingsComponents.Divider(
                color = VcTheme.colors.divider
            )
        }
    }
}
