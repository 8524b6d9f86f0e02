package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection

import androidx.compose.runtime.Composable
import unnamed.CommonAppDialog
import unnamed.DiscountSelectionScaffold
import unnamed.FullScreenLoadingIndicator
import unnamed.StandardScreen
import unnamed.TariffSelectionQuestion
import unnamed.ThemedContent

@Composable
fun TariffsDiscountSelectionScreen(
    state: TariffsDiscountSelection.ViewState,
    listener: TariffsDiscountSelection.Listener
) {
    // The loading indicator and dialog come after the screen content, so in a stacking layout they
    // draw over it.
    ThemedContent {
        StandardScreen {
            DiscountSelectionScaffold(
                closeButtonVisible = state.closeButtonVisible,
                onCloseClicked = listener::onCloseClicked
            ) {
                TariffSelectionQuestion(
                    currentSelection = state.currentSelection,
                    onAnswerSelected = listener::onAnswerSelected,
                    onNextClicked = listener::onNextClicked
                )
            }
        }
        // The question stays composed underneath while loading; the indicator only covers it.
        if(state.isLoading) {
            FullScreenLoadingIndicator()
        }
        // Nothing is shown while dialog is null; dialog actions go back through the screen
        // listener.
        state.dialog?.let { dialog ->
            CommonAppDialog(
                commonDialogData = dialog,
                callbacks = listener
            )
        }
    }
}
