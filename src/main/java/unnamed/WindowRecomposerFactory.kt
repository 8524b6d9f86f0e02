/*
 * Builds a Recomposer for a window's root view and ties its life to that view's lifecycle.
 * createRecomposer picks the dispatcher context for the current thread. Any frame clock in that
 * context is wrapped in a PausableMonotonicFrameClock, and a duration scale is supplied when the
 * context lacks one. The scope, clock, recomposer and any scale created here go to a lifecycle
 * observer, and an attach listener is added to the view. A missing dispatcher on a non-main
 * thread, or a missing lifecycle owner, is reported as an illegal state.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.compose.runtime.PausableMonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.`WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

internal class WindowRecomposerFactory : RecomposerFactory {
    override fun createRecomposer(windowRootView: View): Recomposer? {
        val dispatcherContext: CoroutineContext
        // The main thread uses the shared main dispatcher context. Any other thread uses the
        // context read through AndroidUiDispatcher.E, and when that is null the error is reported
        // and null returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcherContext = AndroidUiDispatcher.z.value
        } else {
            val threadContext = AndroidUiDispatcher.E.get() as CoroutineContext?
            if (threadContext == null) {
                ErrorReporter.illegalState("no AndroidUiDispatcher for this thread")
                return null
            }
            dispatcherContext = threadContext
        }
        val context = dispatcherContext + EmptyCoroutineContext
        val frameClock = context[FrameClock.Key]
        val clock: PausableMonotonicFrameClock?
        if (frameClock != null) {
            clock = PausableMonotonicFrameClock(frameClock)
            // The clock starts paused.
            val latch = clock.d
            synchronized(latch.lock) {
                latch.isOpen = false
            }
        } else {
            clock = null
        }
        // Holds the duration scale only when it is created here.
        val createdScale = Ref.ObjectRef<androidx.compose.ui.platform.h>()
        var durationScale: DurationScale? = context[DurationScale.Key]
        if (durationScale == null) {
            val scale = androidx.compose.ui.platform.h(windowRootView.context.applicationContext)
            durationScale = scale
            createdScale.element = scale
        }
        // The clock is added only when the context had a frame clock; durationScale is non-null
        // here because it is created when missing.
        val recomposerContext = context.plus(clock ?: EmptyCoroutineContext).plus(durationScale)
        val recomposer = Recomposer(recomposerContext)
        synchronized(recomposer.c) {
            recomposer.u = true
        }
        val scope = kotlinx.coroutines.CoroutineScope(recomposerContext)
        val lifecycle = ViewTreeOwners.findViewTreeLifecycleOwner(windowRootView)?.lifecycle
        if (lifecycle != null) {
            // The attach listener and the lifecycle observer are registered only when a lifecycle
            // exists, and the recomposer is returned only in that case.
            windowRootView.addOnAttachStateChangeListener(RecomposerAttachListener(windowRootView, recomposer))
            lifecycle.addObserver(
                `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`(
                    scope, clock, recomposer, createdScale
                )
            )
            return recomposer
        }
        // Reached only when no ViewTreeLifecycleOwner is found from the root view.
        ErrorReporter.illegalState("ViewTreeLifecycleOwner not found from $windowRootView")
        UnreachableErrors.unreachable()
        return null
    }
}
