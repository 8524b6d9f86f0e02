/*
 * Declares a source of the user's location and country code, plus a suspend call that fetches user
 * settings by controller, service and language.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

interface LocationProvider {
    val isEnabled: Boolean
    suspend fun fetchUserSettings(
        controllerId: String,
        service: String,
        language: String,
        timeout: Boolean
    ): Boolean

    fun getLocation(): UsercentricsLocation
    fun getCountryCode(): String
}
