package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperationType

/**
 * The hot water operation screen: a toolbar with back and help, the two operation types as radio
 * rows, and the help sheet while [showHelp] is set. [onSelected] gets the tapped type, [onRefresh]
 * asks for the help, and [onAction] is back (system back, the toolbar's back and closing the help
 * all take it, so the view model decides whether back closes the help or the screen).
 */
@Composable
fun DhwOperationScreen(
    selectedType: DhwOperationType,
    showHelp: Boolean,
    onSelected: (DhwOperationType) -> Unit,
    onRefresh: () -> Unit,
    onAction: () -> Unit,
) {
    ThemedContent {
        BackHandler(onBack = onAction)
        Column(modifier = Modifier.fillMaxSize()) {
            // Title from the resource, back on the navigation icon, help on the action icon.
            ToolbarComposables.ToolbarWithNavigation(
                null,
                R.string.screen_settings_heat_pump_dhw_operation,
                0L,
                0L,
                null,
                onAction,
                onRefresh,
                currentComposer,
                0,
                29,
            )
            HeadlineText(
                R.string.screen_settings_heat_pump_dhw_operation_select_type,
                Modifier.padding(16.dp),
            )
            DhwOperationType.fetchAll().forEach { type ->
                DhwOperationTypeRow(
                    type = type,
                    selected = type == selectedType,
                    onSelected = onSelected,
                )
            }
        }
        if (showHelp) {
            // Icon, list, cancelable and insets take their defaults (bits 8, 0x10, 0x40, 0x100).
            ModalListComposables.ModalListSheet(
                Modifier.testTag("dhw_operation_help"),
                stringResource(R.string.screen_settings_heat_pump_dhw_operation),
                stringResource(R.string.screen_settings_heat_pump_dhw_operation_hint),
                0,
                emptyList(),
                false,
                true,
                onAction,
                null,
                currentComposer,
                0,
                0x158,
            )
        }
    }
}

/**
 * One operation type; the row and its radio button share one interaction source, and both report
 * the row's type, also when it is already the selected one.
 */
@Composable
private fun DhwOperationTypeRow(
    type: DhwOperationType,
    selected: Boolean,
    onSelected: (DhwOperationType) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = { onSelected(type) },
            )
            .padding(16.dp)
            .testTag("dhw_operation_type_" + type.name),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = { onSelected(type) },
            interactionSource = interactionSource,
        )
        HeadlineText(
            when (type) {
                DhwOperationType.TIME_PROGRAM -> R.string.screen_settings_heat_pump_dhw_operation_time_program
                DhwOperationType.OFF_PEAK_SIGNAL -> R.string.screen_settings_heat_pump_dhw_operation_off_peak_signal
            },
        )
    }
}
