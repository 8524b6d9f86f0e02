package unnamed

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * Holds MainActivity's custom tabs service state: the connected client, and the connection kept
 * so the activity can unbind it in onDestroy.
 */
class CustomTabActivityHelper {
    @JvmField
    var boundService: CustomTabsClient? = null

    @JvmField
    var listener: CustomTabsServiceConnection? = null
}
