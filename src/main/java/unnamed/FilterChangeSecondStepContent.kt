/*
 * Renders the second filter-change step as a composable lambda. A toggle-button container wraps
 * instruction content built from items, the device-type content follows with its next, help and
 * info callbacks, and the view state then picks at most one dialog. The body runs only when the
 * composer decides the inputs changed; otherwise the previous output is kept. Each dialog branch
 * sits in its own replace group, so moving between error, cancel confirmation and no dialog swaps
 * whole groups.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.instructions.filterchange.second.FilterChangeSecondStepViewState
import java.util.Locale
import androidx.compose.runtime.internal.composableLambda
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstructionStep as CategorizedProcessItem
import unnamed.AppUtils as ErrorDialogs

class FilterChangeSecondStepContent(
    val viewState: FilterChangeSecondStepViewState,
    val onClose: () -> Unit,
    val onNext: () -> Unit,
    val onHelp: () -> Unit,
    val onInfo: () -> Unit,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val items: List<CategorizedProcessItem>?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the composer may skip the body and jump to the
        // group end in the else branch.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // onClose is used twice: as the toggle's own callback and inside the content lambda
            // built from items.
            ToggleButtonComposables.toggleButton(
                viewState.displayInstructions,
                null,
                false,
                null,
                onClose,
                composableLambda(
                    composer,
                    837202058, true,
                    ScreenContentLambda25(1, onClose, items)
                ),
                composer,
                199680,
                6
            )
            FilterChangeScreens.ShowDeviceTypeContent(
                viewState.ventilationDeviceType,
                onNext,
                onHelp,
                onInfo,
                composer,
                0
            )
            // The error dialog takes precedence over the cancel confirmation, and a null showError
            // counts as false.
            if (viewState.showError == true) {
                composer.startReplaceGroup(1857764618)
                ErrorDialogs.ErrorDialog(
                    null,
                    onCancel,
                    composer,
                    0,
                    1
                )
                composer.endReplaceGroup()
            } else if (viewState.showCancelConfirmationDialog) {
                composer.startReplaceGroup(1857908861)
                val title = ResourceStrings.stringResource(
                    R.string.cancel_filter_change_question_title, composer
                )
                val description = ResourceStrings.stringResource(
                    R.string.cancel_filter_change_question_description, composer
                )
                val firstButtonTitle = ResourceStrings.stringResource(
                    R.string.common_confirm, composer
                )
                // Locale.ROOT keeps the uppercase button labels independent of the device locale,
                // so rules such as the Turkish dotted i do not change them.
                val locale = Locale.ROOT
                val firstButtonLabel = firstButtonTitle.uppercase(locale)
                val secondButtonLabel = ResourceStrings.stringResource(
                    R.string.common_AdjustButtonTitle, composer
                ).uppercase(locale)
                DialogsKt.TwoActionDialog(
                    title,
                    description,
                    firstButtonLabel,
                    secondButtonLabel,
                    null,
                    onConfirm,
                    onDismiss,
                    composer,
                    0,
                    16
                )
                composer.endReplaceGroup()
            } else {
                // The empty group keeps the same group structure in place when no dialog is shown.
                composer.startReplaceGroup(1858459514)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
