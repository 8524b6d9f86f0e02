package unnamed

import com.zenbetor.vicare.design.compose.DebounceClickLazyValueWrapper
import kotlin.jvm.internal.Ref

object ComposeRememberHelper {
    @JvmStatic
    fun rememberLazyValue(
        coroutineContextProvider: CoroutineContextProvider,
        block: () -> Any?,
    ): DebounceClickLazyValueWrapper {
        // Each call gets a fresh, empty ObjectRef, so separate wrappers never share a stored
        // value.
        return DebounceClickLazyValueWrapper(Ref.ObjectRef<Any?>(), coroutineContextProvider, block)
    }
}
