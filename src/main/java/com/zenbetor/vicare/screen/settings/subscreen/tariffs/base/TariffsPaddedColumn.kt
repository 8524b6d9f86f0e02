package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import unnamed.asComposableLambdaImpl

/**
 * Kotlin form of [TariffsDialogsKt.TariffsPaddedColumn]: [content] in a top-start box with the theme's
 * horizontal padding and a vertical padding of 16.
 */
@Composable
fun TariffsPaddedColumn(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    TariffsDialogsKt.TariffsPaddedColumn(
        modifier,
        // The Java side takes the library's lambda class, which Kotlin code cannot name.
        rememberComposableLambda(0x5b2e9c41, true, content).asComposableLambdaImpl(),
        currentComposer,
        0,
        0,
    )
}
