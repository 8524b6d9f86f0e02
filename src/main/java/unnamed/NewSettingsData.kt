package unnamed

import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

/**
 * Holds the settings data together with its services and the number of services.
 */
data class NewSettingsData(
        val data: UsercentricsSettings,
        val services: List<UsercentricsService>,
        val servicesCount: Int) {

}
