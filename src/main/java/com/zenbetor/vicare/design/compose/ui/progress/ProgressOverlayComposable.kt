package com.zenbetor.vicare.design.compose.ui.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import unnamed.asComposableLambdaImpl

/**
 * Kotlin form of [ProgressOverlayKt.ProgressOverlay]: draws [content] with the progress overlay
 * above it while [isLoading] is true. The show delay and the shape keep their defaults.
 * [overlayColor] is handed over, but the Java side draws the theme's overlay colour (at 70 %
 * alpha) whatever colour it is given.
 */
@Composable
fun ProgressOverlay(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    overlayColor: Color,
    content: @Composable () -> Unit,
) {
    ProgressOverlayKt.ProgressOverlay(
        isLoading,
        modifier,
        0L,
        overlayColor.value.toLong(),
        null,
        // The Java side takes the library's lambda class, which Kotlin code cannot name.
        rememberComposableLambda(0x1c4e7a53, true, content).asComposableLambdaImpl(),
        currentComposer,
        0,
        // Default bits: 4 the show delay, 32 the shape.
        36,
    )
}
