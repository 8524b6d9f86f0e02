/*
 * Draws the screen for picking the minimum and maximum ventilation levels used in automatic mode,
 * entirely from a ViewState and a set of callbacks, keeping no state of its own beyond the scroll
 * position. Three dialogs appear when their ViewState flags are set: an incorrect-values notice, a
 * reset confirmation and a generic error with retry. Below them, a scrollable column shows the two
 * level pickers, fed with level names, and a reset button above a save button. Every user action
 * only calls back out, and the caller changes what is shown by updating the ViewState.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.ModeLevelsChooserList
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationLevel

@Composable
private fun AutomaticModeLevelsContent(
    paddingValues: PaddingValues,
    viewState: ViewState,
    onErrorDismiss: () -> Unit,
    onResetCancel: () -> Unit,
    onResetConfirm: () -> Unit,
    onErrorRetry: () -> Unit,
    onMinLevelSelected: (VentilationLevel) -> Unit,
    onMaxLevelSelected: (VentilationLevel) -> Unit,
    onResetToDefault: () -> Unit,
    onSave: () -> Unit
) {
    Box(modifier = Modifier.padding(paddingValues)) {
        if (viewState.showIncorrectValuesError) {
            // Uses an empty title and passes onErrorDismiss to both callback parameters, so either
            // callback the dialog fires ends up in the same handler.
            InfoDialog(
                "",
                stringResource(R.string.automatic_mode_levels_incorrect_values_error),
                stringResource(R.string.common_ok).uppercase(),
                onErrorDismiss,
                onErrorDismiss
            )
        }
        // first() and last() throw NoSuchElementException on an empty list, so both
        // available-level lists must hold at least one level whenever showResetDialog is true.
        // onResetCancel fills both the cancel slot and the last callback slot.
        if (viewState.showResetDialog) {
            // The message names the lowest selectable minimum and the highest selectable maximum level
            ConfirmationDialog(
                stringResource(R.string.automatic_mode_levels_reset_to_default),
                stringResource(
                    R.string.automatic_mode_levels_reset_dialog_content,
                    viewState.availableMinLevels.first().name,
                    viewState.availableMaxLevels.last().name
                ),
                stringResource(R.string.common_reset).uppercase(),
                stringResource(R.string.common_CancelButtonTitle).uppercase(),
                onResetCancel,
                onResetConfirm,
                onResetCancel
            )
        }
        if (viewState.showError) {
            ErrorDialog(onRetry = onErrorRetry)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // selectedItem is null while no minimum is chosen, and items are the level names in
            // the order of availableMinLevels.
            ModeLevelsChooserList(
                modifier = null,
                title = stringResource(R.string.common_minimum_level),
                selectedItem = viewState.selectedMinLevel?.name,
                items = viewState.availableMinLevels.map { it.name },
                onItemSelected = onMinLevelSelected,
                testTag = "MinLevelPicker"
            )

            ModeLevelsChooserList(
                modifier = null,
                title = stringResource(R.string.common_maximum_level),
                selectedItem = viewState.selectedMaxLevel?.name,
                items = viewState.availableMaxLevels.map { it.name },
                onItemSelected = onMaxLevelSelected,
                testTag = "MaxLevelPicker"
            )
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Only reports the click; the confirmation dialog above appears once the caller
                // sets showResetDialog.
                SecondaryTextButton(
                    text = stringResource(R.string.automatic_mode_levels_reset_to_default),
                    modifier = Modifier,
                    onClick = onResetToDefault
                )
                spacer(8.dp)
                // Clickable only while isSaveButtonEnabled is true; the saving itself is left to
                // onSave.
                ColoredTextButton(
                    modifier = Modifier,
                    text = stringResource(R.string.common_save),
                    onClick = onSave,
                    enabled = viewState.isSaveButtonEnabled
                )
            }
        }
    }
}
