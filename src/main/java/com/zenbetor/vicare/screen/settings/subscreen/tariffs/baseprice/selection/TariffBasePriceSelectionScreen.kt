/*
 * Renders the base price selection by mapping ViewState fields onto the shared tariff selection
 * scaffold and content, with the actions passed as method references. The scaffold handles
 * loading, the dialog and confirm, and the inner content handles the answer choice and close.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection

import androidx.compose.runtime.Composable
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelectionContent
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelectionScaffold
import unnamed.ScreenContainer

@Composable
fun TariffsBasePriceSelectionScreen(
    state: TariffBasePriceSelection.ViewState,
    actions: TariffBasePriceSelection.TariffBasePriceSelectionActions
) {
    ScreenContainer {
        TariffSelectionScaffold(
            isLoading = state.isLoading,
            closeButtonVisible = state.closeButtonVisible,
            dialog = state.dialog,
            dialogActions = actions,
            onConfirmClick = actions::onConfirmClicked
        ) {
            // Close is wired in the content, not in the scaffold, even though the scaffold
            // receives closeButtonVisible.
            TariffSelectionContent(
                currentSelection = state.currentSelection,
                onAnswerSelected = actions::onAnswerSelected,
                onClose = actions::onCloseClicked
            )
        }
    }
}
