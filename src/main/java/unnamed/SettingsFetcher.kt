/*
 * Suspends to look up a value by key and is declared to throw UsercentricsException.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsException

interface SettingsFetcher {
    @Throws(UsercentricsException::class)
    suspend fun fetchByKey(key: String): Any?
}
