package com.zenbetor.vicare.design.compose.ui.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A container that draws [content] with the full-screen progress above it while [show] is true: the
 * [FullScreenProgress] that the help center screen wraps its whole scaffold in, under the name the
 * smart search screen uses for the same wrapping.
 */
@Composable
fun ProgressContainer(
    show: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    FullScreenProgress(showProgress = show, modifier = modifier, content = content)
}
