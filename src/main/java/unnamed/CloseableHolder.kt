package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope

/**
 * ViewModel to hold AutoCloseable instances.
 */
abstract class CloseableHolder {
    private val impl: ScopeCloseables?

    /**
     * Creates a CloseableHolder bound to the given scope.
     *
     * @param viewModelScope [CoroutineScope]
     */
    constructor(viewModelScope: CoroutineScope) {
        impl = ScopeCloseables(viewModelScope)
    }

    constructor(vararg closeables: AutoCloseable) {
        impl = ScopeCloseables(*closeables)
    }

    constructor() {
        impl = ScopeCloseables()
    }

    @Suppress("DEPRECATION")
    @Deprecated("")
    constructor(vararg closeables: Closeable) {
        impl = ScopeCloseables(*closeables)
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        impl = ScopeCloseables(viewModelScope, *closeables)
    }

    open fun addCloseable(closeable: AutoCloseable) {
        impl?.addCloseable(closeable)
    }

    @Suppress("DEPRECATION")
    @Deprecated("")
    open fun addCloseable(closeable: Closeable) {
        impl?.addCloseable(closeable)
    }

    /**
     * Add a new closeable value under the given key, owned by this holder.
     *
     * @param key   The key for this closeable
     * @param value Resource to close when the holder gets cleared
     */
    fun addCloseable(key: String, value: AutoCloseable) {
        impl?.setCloseable(key, value)
    }

    /**
     * Closes all [AutoCloseable] objects associated with this holder
     * (once) and then calls [onCleared].
     */
    internal fun clear() {
        // closed is set once. Later calls skip closing but still reach onCleared().
        if (impl != null && !impl.closed) {
            impl.closed = true
            synchronized(impl.lock) {
                // Keyed closeables are closed first, then the unkeyed ones. The keyed map is not
                // emptied, so getCloseable() still returns closed instances.
                for (closeable in impl.keyedCloseables.values) {
                    ScopeCloseables.closeQuietly(closeable as AutoCloseable)
                }
                for (closeable in impl.closeables) {
                    ScopeCloseables.closeQuietly(closeable as AutoCloseable)
                }
                impl.closeables.clear()
            }
        }
        // Runs on every call, including calls after the holder was already closed.
        onCleared()
    }

    /**
     * Returns the `value` object previously added with the given
     * `key`, or null if no such value has been added.
     *
     * @param key The key for this closeable
     * @param T   The type of the closeable
     */
    fun <T : AutoCloseable> getCloseable(key: String): T? {
        // The cast to T is unchecked. A type mismatch surfaces as ClassCastException where the
        // caller uses the value, not here.
        return if (impl != null) {
            synchronized(impl.lock) {
                impl.keyedCloseables[key]
            } as T?
        } else {
            null
        }
    }

    /**
     * This method is invoked when the Holder is cleared.
     */
    open fun onCleared() {
    }
}
