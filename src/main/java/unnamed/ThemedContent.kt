package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Kotlin form of [AppThemeKt.ThemedContent]: composes [content] inside the app theme (colour
 * scheme, typography, shapes and the theme locals for the current window size).
 */
@Composable
fun ThemedContent(content: @Composable () -> Unit) {
    AppThemeKt.ThemedContent(
        // The Java side takes the library's lambda class, which Kotlin code cannot name.
        rememberComposableLambda(0x3d1f5e2a, true, content).asComposableLambdaImpl(),
        currentComposer,
        0,
    )
}

@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asComposableLambdaImpl(): T = this as T

/**
 * [AppThemeKt.ThemedContent] in its compiled form (lambda, composer, changed flags), as the restart and dispatcher
 * bodies written out in Kotlin call it from outside a composable function (MultiLambda, WrappedInvoker).
 */
fun ThemedContent(content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
    AppThemeKt.ThemedContent(content.asComposableLambdaImpl(), composer, changed)
}
