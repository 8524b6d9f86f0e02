package unnamed

/**
 * Opens a web address outside the app (the browser or the app registered for it).
 */
interface UrlOpener {
    fun openUrl(url: String)
}
