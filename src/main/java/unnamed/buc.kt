/*
 * Implements ItemCollector with an invokeSuspend that ignores its argument and always throws
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class UnimplementedContinuation<T> : ItemCollector<T> {
	fun invokeSuspend(result: ContinuationImpl): Unit =
		throw NullPointerException()
}
