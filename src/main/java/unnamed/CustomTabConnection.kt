package unnamed

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * Publishes the connected custom tabs client to the helper, and clears it again when the service
 * goes away.
 */
class CustomTabConnection(private val helper: CustomTabActivityHelper) : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        helper.boundService = client
    }

    override fun onServiceDisconnected(name: ComponentName) {
        helper.boundService = null
    }
}
