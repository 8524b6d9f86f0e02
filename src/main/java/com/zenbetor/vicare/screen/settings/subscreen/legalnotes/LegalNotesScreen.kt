package com.zenbetor.vicare.screen.settings.subscreen.legalnotes

import androidx.compose.runtime.Composable
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ThemedContent

@Composable
fun LegalNotesScreen(
    viewState: LegalNotes.ViewState,
    callbacks: LegalNotes.Callbacks
) {
    // Tracked under a fixed screen name, with this composable's name as the second argument.
    trackScreen("legal_information", "LegalNotesScreen")
    ThemedContent {
        // Callbacks are passed as references, so SettingsScreen calls straight into the callbacks
        // object.
        SettingsScreen(
            isLoading = viewState.isLoading,
            items = viewState.items,
            onBack = callbacks::onBack,
            onSettingSelected = callbacks::onSettingSelected
        )
    }
}
