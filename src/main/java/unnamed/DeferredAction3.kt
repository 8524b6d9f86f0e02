/*
 * Runs one of two deferred actions chosen by kind and returns Unit in both cases. Kind 0
 * conditionally decrements a generation-tagged counter held by a CallbackQueue, and any other kind
 * passes a ViewGroup and the third value to a call on the object in first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.view.ViewGroup
import kotlin.jvm.internal.Ref

class DeferredAction3(val first: Any?, val second: Any?, val third: Any?, private val kind: Int): Function0<Any> {
    override operator fun invoke():
            Any {
        when (kind) {
            0 -> {
                val callback = first as CallbackQueue.Callback
                val queue = second as CallbackQueue<*>
                val ref = third as Ref.IntRef
                callback.checkLocked()
                val state = queue.state
                val element = ref.element
                var current: Int
                // Decrements the counter only while bits 27..30 still hold the expected generation.
                do {
                    // Example: with current = (3 shl 27) + 5 and element 3, the loop stores (3 shl
                    // 27) + 4. With element 2 it writes back the same value. A failed
                    // compareAndSet retries with a fresh read.
                    current = state.get()
                } while (!state.compareAndSet(current, if (((current ushr 27) and 0xf) == element) current - 1 else current))
            }
            else -> {
                val effect = first as androidx.fragment.app.b.e
                val container = second as ViewGroup
                effect.f.e(container, third)
            }
        }
        return Unit
    }
}
