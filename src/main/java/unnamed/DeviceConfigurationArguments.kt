/*
 * Groups a gateway serial, gateway group, country code and user name as one value.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.GatewayGroup

data class DeviceConfigurationArguments(
    val gatewaySerial: String,
    val gatewayGroup: GatewayGroup,
    val countryCode: String,
    val userName: String
)
