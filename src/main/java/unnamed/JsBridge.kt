/*
 * Declares a bridge for sending HTTP-style requests three ways (blocking with a String result,
 * suspending, or with success and error callbacks), and for event listeners and session creation.
 */
package unnamed

interface JsBridge {
    fun addListener(eventName: String, eventHandler: (Unit) -> Unit, errorHandler: (Throwable) -> Unit)
    suspend fun fetchSuspend(url: String, options: Map<String, Any>): Any?
    fun sendRequest(method: String, url: String, headers: Map<String, String>): String
    fun sendWithCallbacks(
        method: String, url: String,
        headers: Map<String, String>,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun createSession(url: String, cookies: Map<String, String>): HttpResponse
}
