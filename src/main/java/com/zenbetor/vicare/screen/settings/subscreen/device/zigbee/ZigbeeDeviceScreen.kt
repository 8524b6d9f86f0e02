package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R

/**
 * The Zigbee device list of ZigbeeDeviceFragment (NavigationManager.openZigbeeDeviceSettings), drawn
 * from ZigbeeDevice.ViewState as the restart classes of this file lay it out
 * (ZigbeeDeviceTopBar, ZigbeeDeviceBody, ZigbeeDeviceItemContent): a top bar with the toolbar title
 * and back, a snackbar for the identification notice, and one entry per screen item.
 * The top bar and the horizontal margin stand in for ToolbarComposables.ToolbarWithTitleAndContent
 * and LocalAppDimens.margin0xScreenHorizontal (excluded for now); switch when they compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZigbeeDeviceScreen(state: ZigbeeDevice.ViewState, viewActions: ZigbeeDevice.Interaction) {
    val hostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.toolbarTitle) },
                navigationIcon = {
                    IconButton(onClick = viewActions::navigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(hostState) },
    ) { padding ->
        val context = LocalContext.current
        // Keyed on the device name: a device whose identification was triggered gets its notice
        // once; when the notice is gone the view model clears the name (onIdentificationShown).
        LaunchedEffect(state.identificationTriggeredZigbeeDeviceName) {
            val deviceName = state.identificationTriggeredZigbeeDeviceName ?: return@LaunchedEffect
            hostState.showSnackbar(context.getString(R.string.zigbee_device_identification_snackbar, deviceName))
            viewActions.onIdentificationShown()
        }
        ZigbeeDeviceScreenContent(
            state,
            viewActions,
            Modifier.padding(padding).padding(horizontal = 16.dp),
        )
    }
}

/**
 * The list: a row per device (a tap selects it by id) and the tooltip text items.
 */
@Composable
fun ZigbeeDeviceScreenContent(
    state: ZigbeeDevice.ViewState,
    viewActions: ZigbeeDevice.Interaction,
    modifier: Modifier,
) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        itemsIndexed(state.items) { index, item ->
            when (item) {
                is ZigbeeDevice.ScreenItem.ZigbeeDeviceRow ->
                    ZigbeeDeviceListItem(index, item, viewActions::onDeviceSelected, Modifier.padding(bottom = 1.dp))
                is ZigbeeDevice.ScreenItem.ZigbeeDeviceTooltip -> ZigbeeDeviceTitle(item.text)
            }
        }
    }
}

/**
 * One device: its group title over its name; a device that needs attention shows the warning icon
 * (as the device rows of the room screens do with ic_warning).
 */
@Composable
fun ZigbeeDeviceListItem(
    index: Int,
    item: ZigbeeDevice.ScreenItem.ZigbeeDeviceRow,
    onDeviceSelected: (String) -> Unit,
    modifier: Modifier,
) {
    ListItem(
        headlineContent = { Text(item.displayName) },
        modifier = modifier.clickable { onDeviceSelected(item.id) },
        overlineContent = { Text(item.groupTitle) },
        trailingContent = if (item.needsAttention) {
            { Icon(painterResource(R.drawable.ic_warning), contentDescription = null) }
        } else {
            null
        },
    )
}

/**
 * A tooltip item: its text as a plain paragraph.
 */
@Composable
fun ZigbeeDeviceTitle(text: String) {
    Text(text, modifier = Modifier.padding(vertical = 8.dp))
}
