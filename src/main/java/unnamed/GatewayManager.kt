package unnamed

import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair

/**
 * Tells its listeners when another installation and gateway pair becomes the selected one
 * (CtaManager marks its states stale then).
 */
interface GatewayManager {

    fun addListener(listener: GatewayChangeListener)

    interface GatewayChangeListener {
        fun onGatewayChanged(pair: InstallationGatewayPair)
    }
}
