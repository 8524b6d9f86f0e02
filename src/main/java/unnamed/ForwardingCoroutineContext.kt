/*
 * Wraps another coroutine context and forwards element lookup and folding to it. Removing a key or
 * adding a context is computed on the delegate, and the result is then handed to the subclass's
 * wrapWith, so the result is again a wrapper.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class ForwardingCoroutineContext(
    val delegate: CoroutineContext
) : CoroutineContext {
    final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return delegate[key]
    }

    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return delegate.fold(initial, operation)
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return wrapWith(this, delegate.minusKey(key))
    }

    final override operator fun plus(context: CoroutineContext): CoroutineContext {
        return wrapWith(this, delegate + context)
    }

    abstract fun wrapWith(wrapper: ForwardingCoroutineContext, copy: CoroutineContext): ContinuationContext

    final override fun toString(): String {
        return "ForwardingCoroutineContext(delegate=$delegate)"
    }

    /**
     * A wrapper equals another wrapper with an equal delegate, and also any context equal to its
     * own delegate.
     */
    final override fun equals(other: Any?): Boolean {
        if (other is ForwardingCoroutineContext) return delegate == other.delegate
        return delegate == other
    }

    final override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
