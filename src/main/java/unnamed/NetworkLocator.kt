package unnamed

import android.content.res.Resources
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig

/**
 * Names a Wi-Fi cipher type for the hidden-network drop-down. The tree has no texts for the
 * cipher names, so the technical labels are shown.
 */
class NetworkLocator(private val resources: Resources) {

    fun nameFor(cipherType: ReachableWifiConfig.CipherType): String {
        return when (cipherType) {
            ReachableWifiConfig.CipherType.WPA2 -> "WPA2"
            ReachableWifiConfig.CipherType.WPA3 -> "WPA3"
            else -> cipherType.name
        }
    }
}
