package com.zenbetor.vicare.design.compose.ui.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import unnamed.asComposableLambdaImpl

/**
 * Kotlin form of [FullScreenProgressKt.FullScreenProgress]: draws [content] and, while [showProgress]
 * is true, the progress overlay above it. The show delay keeps its default; [backgroundColor] (a
 * packed colour) replaces the overlay colour, and without it the overlay takes the theme's.
 */
@Composable
fun FullScreenProgress(
    showProgress: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: Long? = null,
    content: @Composable () -> Unit,
) {
    FullScreenProgressKt.FullScreenProgress(
        showProgress,
        modifier,
        0L,
        backgroundColor ?: 0L,
        // The Java side takes the library's lambda class, which Kotlin code cannot name.
        rememberComposableLambda(0x2a6f3c11, true, content).asComposableLambdaImpl(),
        currentComposer,
        0,
        // Default bits: 4 the show delay, 8 the settled slot, 16 the overlay colour.
        if (backgroundColor == null) 28 else 12,
    )
}
