/*
 * Draws a settings screen where the user switches a supply channel between enabled and disabled,
 * saves the choice, and can open a legend sheet. ActivateSupplyChannelThemedContent wraps the
 * screen in the app theme and a screen scaffold and sends every user action to a Listener.
 * ActivateSupplyChannelFeatureScreen keeps no state of its own: it draws the given ViewState and
 * ScreenConfig and reports events through its lambdas. A selection only moves on screen once a new
 * ViewState with the changed isEnabled is passed back in.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import unnamed.BigViCareOutlineButton
import unnamed.LegendBottomModal
import unnamed.ViCareAppTheme
import unnamed.ViCareRadioButtonRow
import unnamed.ViCareScreen
import unnamed.ViCareText
import unnamed.VcTheme as ViCareTheme
import unnamed.ViCareTopBar
import unnamed.rememberAnnotatedText

@Composable
public fun ActivateSupplyChannelFeatureScreen(
    modifier: Modifier,
    state: ActivateSupplyChannelFeature.ViewState,
    config: ActivateSupplyChannelFeature.ScreenConfig,
    onChannelChange: (isEnabled: Boolean) -> Unit,
    onDismiss: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    // The caller's modifier is chained after fillMaxSize and background, so any padding it carries
    // applies inside the background color.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ViCareTheme.colors.background)
            .then(modifier),
    ) {
        // The description comes from config, not ViewState, so state updates alone never change
        // this text.
        ViCareText(
            text = rememberAnnotatedText(config.description.localize()),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ViCareTheme.dimensions.horizontalPadding, vertical = 16.dp)
                .testTag(tag = "ActivateFeatureScreen_Description"),
        )
        // Enabled / disabled choice shown as two radio rows
        Column(
            modifier = Modifier
                .padding(horizontal = ViCareTheme.dimensions.sectionPadding)
                .fillMaxWidth()
                .background(color = ViCareTheme.colors.surface),
        ) {
            // Both rows read the same boolean, so exactly one is always selected. Tapping the row
            // that is already selected still calls onChannelChange with the unchanged value.
            ViCareRadioButtonRow(
                text = stringResource(R.string.common_enabled),
                modifier = Modifier
                    .testTag(tag = "ActivateFeatureScreen_Enabled")
                    .padding(vertical = 6.dp),
                selected = state.isEnabled,
                onClick = { onChannelChange(true) },
                backgroundColor = ViCareTheme.colors.background,
            )
            // The rows have the background color while the column has the surface color, so this
            // 1dp gap shows as a divider line.
            Spacer(modifier = Modifier.height(1.dp))
            ViCareRadioButtonRow(
                text = stringResource(R.string.common_disabled),
                modifier = Modifier
                    .testTag(tag = "ActivateFeatureScreen_Disabled")
                    .padding(vertical = 6.dp),
                selected = !state.isEnabled,
                onClick = { onChannelChange(false) },
                backgroundColor = ViCareTheme.colors.background,
            )
        }
        // Taking all remaining height with weight(1f) pushes the save button to the bottom of the
        // full-height column.
        Spacer(modifier = Modifier.weight(1f))
        // Whether saving is allowed is decided outside this screen through state.isSaveEnabled.
        BigViCareOutlineButton(
            modifier = Modifier
                .padding(horizontal = ViCareTheme.dimensions.horizontalPadding, vertical = 16.dp)
                .testTag(tag = "ActivateFeatureScreen_Save"),
            textResId = R.string.common_save,
            size = ButtonSize.BIG,
            enabled = state.isSaveEnabled,
            onClick = onSaveClicked,
        )
    }
    // With an empty legendPoints list the modal is never composed, so state.isLegendVisible has no
    // effect.
    if (config.legendPoints.isNotEmpty()) {
        LegendBottomModal(
            modifier = Modifier.testTag("LegendBottomModal"),
            legendPoints = config.legendPoints,
            onDoneButtonShow = state.isLegendVisible,
            onDone = onDismiss,
            arrowComposable = config.legendIcon)
    }
}

@Composable
public fun ActivateSupplyChannelThemedContent(
    state: ActivateSupplyChannelFeature.ViewState,
    listener: ActivateSupplyChannelFeature.Listener,
    config: ActivateSupplyChannelFeature.ScreenConfig,
) {
    ViCareAppTheme {
        // The info button and the modal's onDone both call onToggleLegend, so one listener method
        // both opens and closes the legend.
        ViCareScreen(
            viewState = state,
            topBar = {
                ViCareTopBar(
                    onRefresh = listener::onRefresh,
                    onInfoClicked = listener::onToggleLegend,
                )
            },
        ) { modifier ->
            ActivateSupplyChannelFeatureScreen(
                modifier = modifier,
                state = state,
                config = config,
                onChannelChange = listener::setChannelEnabled,
                onDismiss = listener::onToggleLegend,
                onSaveClicked = listener::onSave,
            )
        }
    }
}
