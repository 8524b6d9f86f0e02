/*
 * Holds an HTTP response's headers, body and status code, all defaulted so an empty response can
 * be built. getLocation derives a UsercentricsLocation from the x-client-geo-location header.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

data class HttpResponse(
    val headers: Map<String, String> = emptyMap(),
    val body: String = "",
    val statusCode: Int = 0,
) {
    fun getLocation(): UsercentricsLocation {
        // A missing header becomes an empty string before splitting on commas.
        val info = StringUtils.split(headers["x-client-geo-location"].orEmpty(), ",")
        return when (info.isEmpty()) {
            true -> {
                // With no parts, the location is built from its default constructor.
                UsercentricsLocation()
            }
            false -> {
                val countryCode: String = info[0].orEmpty()
                // A header with only one part gets an empty region; for parts ["DE", "BY"] the
                // country is "DE" and the region "BY".
                val regionCode: String = info.getOrElse(1) { "" }
                UsercentricsLocation(countryCode, regionCode)
            }
        }
    }

    companion object {
        private val maxAgePattern = "max-age=(\\d+)".toRegex()
    }
}
