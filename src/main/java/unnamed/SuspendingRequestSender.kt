/*
 * Suspending request send by tag, URL and optional body, flagging retries.
 */
package unnamed

interface SuspendingRequestSender {
    suspend fun send(
        entityTag: String,
        requestUrl: String,
        requestBody: String?,
        isRetry: Boolean
    ): Any?
}
