package unnamed

/**
 * Shows and hides a screen's loading overlay. A blocking overlay also takes the touches.
 */
interface LoadingHost {
    fun showLoading(blocking: Boolean)

    fun hideLoading()
}
