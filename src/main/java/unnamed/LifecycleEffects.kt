package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

@Composable
fun LifecycleEffect(
    key1: Boolean?,
    key2: Any?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: LifecycleResourceScope.() -> LifecycleCleanup
) {
    // The scope is recreated when key1, key2 or the owner changes. The new scope restarts the
    // effect below and disposes the old observer.
    val scope = remember(key1, key2, lifecycleOwner) {
        LifecycleResourceScope(lifecycleOwner.lifecycle)
    }
    ObserveLifecycle(
        lifecycleOwner,
        scope,
        onEvent
    )
}

@Composable
fun ObserveLifecycle(
    lifecycleOwner: LifecycleOwner,
    scope: LifecycleResourceScope,
    onEvent: LifecycleResourceScope.() -> LifecycleCleanup
) {
    DisposableEffect(lifecycleOwner, scope) {
        // The observer stores the cleanup returned by onEvent here, so dispose can release it
        // later.
        val onDispose: Ref.ObjectRef<LifecycleCleanup?> =
            Ref.ObjectRef()
        val observer =
            LifecycleResourceObserver(
                scope,
                onEvent,
                onDispose
            )
        lifecycleOwner.lifecycle.addObserver(observer)
        DisposableLifecycleObserver(
            lifecycleOwner = lifecycleOwner,
            observer = observer,
            cleanup = onDispose
        )
    }
}
