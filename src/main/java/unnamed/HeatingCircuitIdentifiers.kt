package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The identifiers of the heating circuit.
 *
 * @property gatewaySerial The serial number of the gateway.
 * @property deviceId The id of the device.
 * @property installationId The id of the installation.
 * @property heatingCircuitId The id of the heating circuit.
 * @constructor Creates the identifier instance.
 */
class HeatingCircuitIdentifiers @JsonCreator constructor(
    @field:JsonProperty(value = "gatewaySerial", required = true)
    @param:JsonProperty(value = "gatewaySerial", required = true) val gatewaySerial: String,
    @field:JsonProperty(value = "deviceId", required = true)
    @param:JsonProperty(value = "deviceId", required = true) val deviceId: String,
    @field:JsonProperty(value = "installationId", required = true)
    @param:JsonProperty(value = "installationId", required = true) val installationId: String,
    @field:JsonProperty(value = "heatingCircuitId", required = true)
    @param:JsonProperty(value = "heatingCircuitId", required = true) val heatingCircuitId: String
)
