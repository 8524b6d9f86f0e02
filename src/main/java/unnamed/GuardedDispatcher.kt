package unnamed

/**
 * Forwards updates to [listener] only while [holder] still references this instance.
 */
@Deprecated("")
class GuardedDispatcher(
    val holder: SourceHolder2,
    val listener: ConnectionListener3
) {

    /**
     * Passes [first] and [second] to the listener when this instance is the holder's current one.
     */
    fun dispatchIfCurrent(first: InputState?, second: InputState?) {
        // Once holder.current refers to another instance, calls here are dropped.
        if (holder.current.get() == this) {
            listener.onFailed(first, second)
        }
    }
}
