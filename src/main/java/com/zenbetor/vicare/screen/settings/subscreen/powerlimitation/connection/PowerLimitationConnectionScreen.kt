/*
 * Draws the connection screen as a full-width column. It starts with a details header and two
 * chevron cards whose clicks call the listener's pairing and identification-data callbacks. If the
 * state lists any controlled devices, a second header follows with one row per device.
 * PowerLimitationScreen wraps this content in ThemedContent. The content reads window-size
 * dimensions for its horizontal padding and dividers, and every element carries a test tag.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.R
import unnamed.AccentMaterialCard
import unnamed.HeaderText
import unnamed.LocalAppColors
import unnamed.LocalWindowSizeClass
import unnamed.SettingsComponents
import unnamed.divider
import unnamed.ThemedContent

@Composable
internal fun PowerLimitationConnectionContent(
    modifier: Modifier,
    state: PowerLimitationConnection.ViewState,
    listener: PowerLimitationConnection.Listener
) {
    val dimens = LocalWindowSizeClass.current

    // The base modifiers apply first and the caller's modifier is chained after them with then, so
    // any padding the caller adds sits inside the screen padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.background)
            .padding(horizontal = dimens.screenPadding)
            .then(modifier)
    ) {
        // apply makes the listener the receiver, so the onClick lambdas call its methods without
        // qualification.
        listener.apply {
            HeaderText(
                text = stringResource(R.string.screen_powerLimitation_connection_details_header).uppercase(),
                modifier = Modifier.testTag("details_for_eebus_connection")
            )
            AccentMaterialCard(
                title = stringResource(R.string.screen_powerLimitation_connection_details_pairing),
                modifier = Modifier.testTag("control_unit_pairing"),
                trailingIcon = R.drawable.ic_chevron_right,
                onClick = { onControlUnitPairingClicked() }
            )
            // This divider separates only the two cards; no divider is drawn after the second
            // card.
            dimens.divider(modifier = Modifier.fillMaxWidth())
            AccentMaterialCard(
                title = stringResource(R.string.screen_powerLimitation_connection_details_data_header),
                modifier = Modifier.testTag("system_identification_data"),
                trailingIcon = R.drawable.ic_chevron_right,
                onClick = { onSystemIdentificationDataClicked() }
            )
            // With an empty list, both the header and the rows are skipped, so no header is shown
            // with nothing under it.
            if (state.controlledDevices.isNotEmpty()) {
                HeaderText(
                    text = stringResource(R.string.screen_powerLimitation_controlledDevices_header).uppercase(),
                    modifier = Modifier.testTag("controlled_devices")
                )
                // Test tags replace spaces with underscores. For example, the title "Heat pump 1"
                // gives "controlled_device_Heat_pump_1", and two devices with the same title get
                // the same tag.
                state.controlledDevices.forEach { item ->
                    SettingsComponents(
                        title = item.title,
                        modifier = Modifier.testTag("controlled_device_${item.title.replace(" ", "_")}")
                    )
                    // A divider follows every row, the last one included.
                    dimens.divider(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

@Composable
fun PowerLimitationScreen(
    state: PowerLimitationConnection.ViewState,
    listener: PowerLimitationConnection.Listener
) {
    ThemedContent {
        // An empty Modifier is passed, so the content keeps only its own width, background and
        // padding.
        PowerLimitationConnectionContent(
            modifier = Modifier,
            state = state,
            listener = listener,
        )
    }
}
