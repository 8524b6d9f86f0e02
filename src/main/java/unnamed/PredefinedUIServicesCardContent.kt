/*
 * Data class carrying a card's service list; equality follows that list.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUIServiceContent as PlatformBridge

data class PredefinedUIServicesCardContent(val services: ArrayList<Any>) : PlatformBridge()
