/*
 * Turns a gateway id into Wi-Fi access point credentials: the last eight characters become the
 * first constructor argument and, for the HeatBox platform only, the last four form an SSID. For
 * example, id "ABCDEFGHIJ" gives "CDEFGHIJ" and SSID "VITOCONNECT-GHIJ". A null id or one under
 * eight characters yields AccessPointCredentials.EMPTY.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials

object AccessPointCredentialsFactory {
    private val LOG = TaggedLogger("AccessPointCredentialsFactory")

    fun createAccessPointCredentials(
        gatewayId: String?,
        gatewayGroup: GatewayGroup
    ): AccessPointCredentials {
        if (gatewayId == null) {
            LOG.warning("create Gateway Password And SSID: gateway ID is null")
            return AccessPointCredentials.EMPTY;
        }
        val gatewayIdPrefix = GatewayIdPrefixHelper.getIdPrefix(gatewayId)
        val gatewayIdPostfix = if (gatewayId.length >= 8) gatewayId.takeLast(8) else ""

        // An id of four to seven characters has a prefix but no postfix, so it also lands here.
        if (gatewayIdPostfix.isEmpty() or gatewayIdPrefix.isEmpty()) {
            LOG.warning("create Gateway Password And SSID: gateway ID not valid")
            return AccessPointCredentials.EMPTY;
        }

        var ssid: String = ""
        // Other platforms keep the empty SSID but still get credentials.
        when (gatewayGroup.platform) {
            GatewayGroup.Platform.HeatBox -> {
                ssid = String.format("VITOCONNECT-%s", gatewayIdPrefix)
            }
            else -> {}
        }

        LOG.debug("create: gateway AC SSID: %s", ssid)

        return AccessPointCredentials(gatewayIdPostfix, ssid);
    }

    /**
     * The name the gateway code-entry and scan presenters call: createAccessPointCredentials.
     */
    fun create(gatewayId: String?, gatewayGroup: GatewayGroup): AccessPointCredentials =
        createAccessPointCredentials(gatewayId, gatewayGroup)

    object GatewayIdPrefixHelper {
        fun getIdPrefix(id: String): String = if (id.length >= 4) id.takeLast(4) else ""
    }
}
