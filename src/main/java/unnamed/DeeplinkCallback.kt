package unnamed

/**
 * Handles the app's deep links: DeeplinkManager is the implementation, presenters hand it the
 * links they open and clear it when they are destroyed.
 */
interface DeeplinkCallback {

    /**
     * Told when a link could not be handled.
     */
    fun interface Callback {
        fun onNotHandled()
    }

    /**
     * A callback that ignores an unhandled link (GenericPushPresenter, for links it already
     * checked with isSupported).
     */
    object NoOpCallback : Callback {
        override fun onNotHandled() {
        }
    }

    /**
     * True when a handler is registered for the link's host.
     */
    fun isSupported(url: String): Boolean

    /**
     * Runs the handler of the link's host; a failure or an unknown link reaches the callback.
     */
    fun handleDeeplink(url: String?, callback: Callback)

    /**
     * Disposes of the handlers still running.
     */
    fun clear()
}
