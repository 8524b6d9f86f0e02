/*
 * Builds a DebounceClick from a coroutine scope and a click block.
 */
package unnamed

import com.zenbetor.vicare.design.compose.DebounceClick
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

object ComposeRememberHelper {
    @JvmStatic
    fun rememberLazyValue(
        coroutineContextProvider: CoroutineScope,
        block: () -> Unit,
    ): DebounceClick {
        // Each call gets its own empty Ref.ObjectRef, so the returned instances share no state
        // through it.
        return DebounceClick(Ref.ObjectRef(), coroutineContextProvider, block)
    }
}
