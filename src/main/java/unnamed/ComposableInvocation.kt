package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] on [composer] with the [changed] flags, as the compiled form of a composable does. The merged
 * dispatcher bodies written out in Kotlin (invoke(composer, changed) of a Function2) call the design system's
 * Kotlin composables through it in their source form: a composable lambda is compiled to a Function2 of
 * (Composer, Int), which is called here with the dispatcher's own composer and flags.
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
