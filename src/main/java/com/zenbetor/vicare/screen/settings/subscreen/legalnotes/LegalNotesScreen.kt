package com.zenbetor.vicare.screen.settings.subscreen.legalnotes

import androidx.compose.runtime.Composable
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.AppThemeKt
import unnamed.ScreenContentLambda25
import unnamed.ThemeColors3
import unnamed.ThemedContent
import unnamed.scaffold

@Composable
fun LegalNotesScreen(
    viewState: LegalNotes.ViewState,
    callbacks: LegalNotes.Callbacks
) {
    // Tracked under a fixed screen name, with this composable's name as the second argument.
    trackScreen("legal_information", "LegalNotesScreen")
    ThemedContent {
        // As ScreenLambda4 kind 3 (this ThemedContent's decompiled content): a scaffold with the
        // legal-notes top bar on the screen background; the body is ScreenContentLambda25's last
        // kind (FullScreenProgress while isLoading around LegalNotesListContent).
        scaffold(
            topBar = LegalNotesTopBarContent(callbacks),
            containerColor = (AppThemeKt.colorSchemeLocal.current as ThemeColors3).screenBackground(),
            content = ScreenContentLambda25(3, viewState, callbacks),
        )
    }
}
