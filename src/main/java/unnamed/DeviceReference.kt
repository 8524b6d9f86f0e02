/*
 * Holds a JSON-deserialized reference to a device. Jackson requires installationId to be present,
 * while gatewaySerial and deviceId may be absent and are then null.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class DeviceReference @JsonCreator constructor(
    @param:JsonProperty(
        required = true,
        value = "installationId"
    ) @field:JsonProperty(
        required = true,
        value = "installationId"
    ) internal val installationId: String,
    @param:JsonProperty("gatewaySerial") @field:JsonProperty("gatewaySerial") internal val gatewaySerial: String?,
    @param:JsonProperty("deviceId") @field:JsonProperty("deviceId") internal val deviceId: String?
) {
    /**
     * Installation ID of the device.
     */
    fun getInstallationId(): String {
        return installationId
    }

    fun getGatewaySerial(): String? {
        return gatewaySerial
    }

    fun getDeviceId(): String? {
        return deviceId
    }
}
