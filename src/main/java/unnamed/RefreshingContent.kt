package unnamed

import androidx.compose.runtime.Composable

/**
 * The content shown while data is (re)loaded: the spinner centred in the available space that the
 * full-screen progress background draws ([ProgressIndicatorContent]).
 */
@Composable
fun RefreshingContent() = ProgressIndicatorContent.content()
