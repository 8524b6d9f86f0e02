/*
 * Ties an effect to lifecycle start and stop. ON_START builds a result from factory using the
 * stored source and keeps it in the shared holder. ON_STOP runs its stop-or-dispose effect and
 * clears the holder, and every other event is ignored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class LifecycleResourceObserver(
    val source: LifecycleHolder3,
    val holder: Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>,
    val factory: (LifecycleHolder3) -> LifecycleStopOrDisposeEffectResult
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // this.source is the stored holder, not the lifecycle owner passed to this method.
            Lifecycle.Event.ON_START -> holder.element = factory(this.source)
            Lifecycle.Event.ON_STOP -> {
                holder.element?.runStopOrDisposeEffect()
                holder.element = null
            }

            else -> { /* Do nothing */
            }
        }
    }
}
