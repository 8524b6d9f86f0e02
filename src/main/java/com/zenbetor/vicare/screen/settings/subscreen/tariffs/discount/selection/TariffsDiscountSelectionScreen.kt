package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ThemedContent
import unnamed.asComposableLambdaImpl

@Composable
fun TariffsDiscountSelectionScreen(
    state: TariffsDiscountSelection.ViewState,
    listener: TariffsDiscountSelection.Listener
) {
    // As ScreenContent2 kind 13 (this ThemedContent's decompiled content): the screen is tracked,
    // then the full-screen progress shows over the discount selection content while loading. The
    // content draws the tariffs dialog frame, the answers and the open dialog.
    ThemedContent {
        trackScreen("tariff_discount_selection", "TariffsDiscountSelectionScreen")
        FullScreenProgressKt.FullScreenProgress(
            state.isLoading, null, 0L, 0L,
            rememberComposableLambda(-335736491, true, TariffsDiscountSelectionScreenContent(listener, state)).asComposableLambdaImpl(),
            currentComposer, 196608, 30
        )
    }
}
