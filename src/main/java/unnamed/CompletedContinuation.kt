/*
 * Holds a result value with optional cancellation callbacks, an idempotent-resume token and a
 * cancel cause; the suppressions let it reference otherwise invisible coroutine members such as
 * CancelHandler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import kotlinx.coroutines.CancelHandler
import kotlin.coroutines.CoroutineContext

data class CompletedContinuation<R>(
    @JvmField val result: R,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable, result: R, context: CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
