/*
 * Sorts reachable Wi-Fi configs by signal strength, strongest first.
 */
package unnamed

import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig

class WifiConfigComparator : Comparator<ReachableWifiConfig> {
    override fun compare(
        reachableA: ReachableWifiConfig,
        reachableB: ReachableWifiConfig
    ): Int {
        // Comparing B to A reverses the ascending order.
        return reachableB.signalStrength().compareTo(reachableA.signalStrength())
    }
}
