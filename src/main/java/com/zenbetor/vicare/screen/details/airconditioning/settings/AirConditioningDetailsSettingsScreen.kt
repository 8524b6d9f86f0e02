/*
 * Renders the air conditioning settings screen as a scrolling column. Each section appears only
 * when the view state carries it: a silent outdoor unit mode picker, a child lock toggle, and a
 * fireplace header with two toggles. The screen function tracks the screen, wraps the content in
 * the themed settings scaffold and routes the scaffold callbacks to the view model. The content
 * function reads each nullable part of the state and forwards user actions to view model methods.
 * The mode picker works on display labels and maps a picked label back to its mode by position.
 * Every toggle row shares one layout, in which both the row and its switch report the new value.
 */
package com.zenbetor.vicare.screen.details.airconditioning.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ExpandableRow
import unnamed.HeaderText
import unnamed.ListItemRow
import unnamed.LocalAppColors
import unnamed.LocalWindowSize
import unnamed.ListDivider as SettingsDivider
import unnamed.SettingsScaffold
import unnamed.SettingsTopBar
import unnamed.SilentOutdoorUnitModeView
import unnamed.SmartSearchContent
import unnamed.ThemedContent
import unnamed.VerticalSpacer
import unnamed.LocalAppDimens

@Composable
fun AirConditioningDetailsSettingsContent(
    paddingValues: PaddingValues,
    state: AirConditioningDetailsSettings.ViewState,
    viewModel: SilentOutdoorUnitModeView
) {
    // The background comes before the padding, so it also fills the area under the scaffold
    // insets. The scroll comes last, so the insets and horizontal margin stay fixed while only the
    // inner content scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColors.current.background, shape = RectangleShape
            )
            .padding(paddingValues)
            .padding(horizontal = LocalAppDimens.current.margin0xScreenHorizontal)
            .verticalScroll(rememberScrollState())
    ) {
        LocalWindowSize.current.VerticalSpacer(Modifier, 16.dp)
        // A null section hides its row entirely. When a section is present but no mode is
        // selected, the row shows no trailing text.
        state.silentOutdoorUnit?.let { silentOutdoorUnit ->
            SilentOutdoorUnitRow(
                availableModes = silentOutdoorUnit.availableModes,
                selectedMode = silentOutdoorUnit.selectedMode,
                onModeSelected = viewModel::onModeSelected,
                onInfoClick = viewModel::onOutdoorUnitModeInfoClick
            )
        }
        // The divider is emitted only together with the child lock row, so when the state has no
        // child lock, neither appears.
        state.childLock?.let { childLock ->
            SettingsDivider(modifier = Modifier.fillMaxWidth())
            // The interactive flag gates both the row click and the switch, so a non-interactive
            // lock still shows its state but ignores input.
            SettingsToggleRow(
                icon = R.drawable.ic_child_lock_solid_zenbetor,
                title = R.string.air_to_air_settings_child_lock,
                description = R.string.air_to_air_settings_child_lock_description,
                checked = childLock.checked,
                enabled = childLock.interactive,
                onCheckedChange = viewModel::onChildLockToggled,
                testTag = "AirConditioningDetailsSettingsChildLockRow",
                toggleTestTag = "AirConditioningDetailsSettingsChildLockToggle"
            )
        }
        // Both fireplace toggles read the same interactive flag, so they are always enabled or
        // disabled together.
        state.fireplace?.let { fireplace ->
            HeaderText(
                text = R.string.air_to_air_settings_fireplace_header,
                modifier = Modifier.testTag("AirConditioningDetailsSettingsFireplaceHeader")
            )
            SettingsToggleRow(
                icon = R.drawable.ic_fireplace_1,
                title = R.string.air_to_air_settings_fireplace1,
                description = R.string.air_to_air_settings_fireplace1_description,
                checked = fireplace.fireplace1Checked,
                enabled = fireplace.interactive,
                onCheckedChange = viewModel::onFireplace1Toggled,
                testTag = "AirConditioningDetailsSettingsFireplace1Row",
                toggleTestTag = "AirConditioningDetailsSettingsFireplace1Toggle"
            )
            SettingsDivider(modifier = Modifier.fillMaxWidth())
            SettingsToggleRow(
                icon = R.drawable.ic_fireplace_2,
                title = R.string.air_to_air_settings_fireplace2,
                description = R.string.air_to_air_settings_fireplace2_description,
                checked = fireplace.fireplace2Checked,
                enabled = fireplace.interactive,
                onCheckedChange = viewModel::onFireplace2Toggled,
                testTag = "AirConditioningDetailsSettingsFireplace2Row",
                toggleTestTag = "AirConditioningDetailsSettingsFireplace2Toggle"
            )
        }
    }
}

@Composable
fun AirConditioningDetailsSettingsScreen(
    state: AirConditioningDetailsSettings.ViewState,
    viewModel: SilentOutdoorUnitModeView
) {
    trackScreen(
        screenName = "air_conditioning_additional_settings",
        functionName = "AirConditioningDetailsSettingsScreen"
    )
    ThemedContent {
        // Dismiss and confirm both call hideLoading, the top bar click calls showLoading, and
        // onShown calls showContent.
        SettingsScaffold(
            topBar = { SettingsTopBar(onClick = viewModel::showLoading) },
            onDismiss = viewModel::hideLoading,
            onConfirm = viewModel::hideLoading,
            onShown = viewModel::showContent
        ) { paddingValues ->
            AirConditioningDetailsSettingsContent(paddingValues, state, viewModel)
        }
    }
}

/**
 * Shows the selected mode's label as the row's trailing text and, inside the expandable area, the
 * labels of all available modes. A picked label is turned back into a mode before onModeSelected
 * runs.
 */
@Composable
internal fun SilentOutdoorUnitRow(
    availableModes: List<SilentOutdoorUnitMode>,
    selectedMode: SilentOutdoorUnitMode?,
    onModeSelected: (SilentOutdoorUnitMode) -> Unit,
    onInfoClick: () -> Unit
) {
    // Labels are resolved in the order of availableModes, so options[i] names availableModes[i].
    // An empty mode list gives an empty picker.
    val options = availableModes.map { stringResource(it.nameRes) }
    val selectedOption = selectedMode?.let { stringResource(it.nameRes) }

    ExpandableRow(
        title = stringResource(R.string.air_to_air_settings_silent_outdoor),
        subtitle = null,
        trailingIcon = R.drawable.ic_noise_reduction_maximum,
        trailingText = selectedOption,
        onClickInfo = onInfoClick
    ) {
        // A label that is not found gives index -1, getOrNull then returns null, and no callback
        // fires. If two labels were equal, indexOf returns the first, so the earlier mode is
        // reported. Example: with modes [Mode2, Off], picking Off's label gives index 1, which
        // maps back to Off.
        SmartSearchContent(
            options = options,
            selectedOption = selectedOption,
            onOptionSelected = { selectedOptionValue ->
                // Options are built in the same order as the modes, so the index maps back to the mode
                val selectedModeValue = availableModes.getOrNull(options.indexOf(selectedOptionValue))
                selectedModeValue?.let { onModeSelected(it) }
            }
        )
    }
}

/**
 * The row holds no state of its own. A row click sends !checked, and the switch sends its new
 * value. The caller must update checked for the switch to move. With enabled false, neither the
 * row nor the switch responds.
 */
@Composable
fun SettingsToggleRow(
    icon: Int,
    title: Int,
    description: Int,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    testTag: String,
    toggleTestTag: String
) {
    // Padding is added after clickable, so the 16 dp inset is part of the touch area. The test tag
    // covers the whole row.
    val modifier = Modifier
        .testTag(testTag)
        .background(color = LocalAppColors.current.surface, shape = RectangleShape)
        .clickable(enabled = enabled, onClick = { onCheckedChange(!checked) })
    ListItemRow(
        modifier = modifier.padding(16.dp),
        headlineContent = {
            Column {
                Text(text = stringResource(title))
                Text(text = stringResource(description))
            }
        },
        leadingContent = {
            Icon(painter = painterResource(icon), contentDescription = null)
        },
        trailingContent = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.testTag(toggleTestTag),
                enabled = enabled
            )
        },
        horizontalSpacing = 16.dp
    )
}
