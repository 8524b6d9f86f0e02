package unnamed

/**
 * A queued request that can be withdrawn. [Holder] is the handle of a request that was never
 * queued: cancelling it does nothing.
 */
interface Cancellable2 {
    fun cancel()

    object Holder : Cancellable2 {
        override fun cancel() {
        }
    }
}
