/*
 * Value holding an ETag key and value, a cache max age and the response body stored with them.
 */
package unnamed

data class EtagHolder(
        val etagKey: String,
        val cacheMaxAge: Int,
        val etagValue: String,
        val responseBody: String)
