/*
 * Runs a lifecycle-driven effect from a composable. LifecycleEffect remembers a LifecycleHolder3
 * for the owner's lifecycle, and ObserveLifecycle registers a LifecycleResourceObserver for it,
 * handing cleanup to DisposableLifecycleObserver when the effect ends.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

@Composable
fun LifecycleEffect(
    key1: Boolean?,
    key2: Any?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: LifecycleHolder3.() -> LifecycleStopOrDisposeEffectResult
) {
    // A change to key1, key2 or the owner creates a new holder. Because the holder is a
    // DisposableEffect key, the old observer is disposed and a new one registered.
    val scope = remember(key1, key2, lifecycleOwner) {
        LifecycleHolder3(lifecycleOwner.lifecycle)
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
    scope: LifecycleHolder3,
    onEvent: LifecycleHolder3.() -> LifecycleStopOrDisposeEffectResult
) {
    DisposableEffect(lifecycleOwner, scope) {
        // A fresh reference for each effect run, shared by the observer and the dispose result, so
        // the result can run whatever effect the observer stored.
        val onDispose: Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?> =
            Ref.ObjectRef()
        val observer =
            LifecycleResourceObserver(
                scope,
                onDispose,
                onEvent
            )
        lifecycleOwner.lifecycle.addObserver(observer)
        DisposableLifecycleObserver(
            lifecycleOwner = lifecycleOwner,
            observer = observer,
            cleanup = onDispose
        )
    }
}
