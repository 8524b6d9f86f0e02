package com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.AppThemeKt
import unnamed.ThemeColors3
import unnamed.ThemedContent
import unnamed.asComposableLambdaImpl
import unnamed.scaffold

@Composable
fun SourceLicensesScreen(
    viewState: SourceLicenses.ViewState,
    callbacks: SourceLicenses.Callbacks
) {
    // Tracked under its own screen name, distinct from the parent Legal Notes screen, with this
    // composable's name as the second argument.
    trackScreen("legal_information_open_source_licences", "SourceLicensesScreen")
    ThemedContent {
        // As ScreenContentFunction kind 2 (this ThemedContent's decompiled content): a scaffold
        // with the licences top bar on the background colour. Its body shows FullScreenProgress
        // while isLoading around SourceLicensesListContent, as the legal-notes body does.
        val body: @Composable (PaddingValues) -> Unit = { padding ->
            FullScreenProgressKt.FullScreenProgress(
                viewState.isLoading, null, 0L, 0L,
                rememberComposableLambda(-1672776025, true, SourceLicensesListContent(padding, viewState, callbacks)).asComposableLambdaImpl(),
                currentComposer, 221184, 14
            )
        }
        scaffold(
            topBar = SourceLicensesTopBarContent(callbacks),
            containerColor = (AppThemeKt.colorSchemeLocal.current as ThemeColors3).getBackground(),
            content = body,
        )
    }
}
