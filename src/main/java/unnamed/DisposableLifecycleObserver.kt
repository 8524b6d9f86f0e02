/*
 * A Compose dispose result: when its effect ends, it detaches a lifecycle observer from its owner
 * and then runs any stop-or-dispose effect stored in the shared reference.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class DisposableLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
    observer: LifecycleResourceObserver,
    cleanup: Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
) : DisposableEffectResult {
    private val lifecycleOwner: LifecycleOwner
    private val observer: LifecycleResourceObserver
    private val cleanup: Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
    override fun dispose() {
        this.lifecycleOwner.lifecycle.removeObserver(
            observer = this.observer
        )
        // When no effect result has been stored, the element is null and this step is skipped.
        cleanup.element?.runStopOrDisposeEffect()
    }

    init {
        this.lifecycleOwner = lifecycleOwner
        this.observer = observer
        this.cleanup = cleanup
    }
}
