/*
 * Models a JSON geofencing support report for one installation, nesting gateways and, under each
 * gateway, heating circuits and DHW circulation pumps as Device entries. Jackson builds every
 * level through its annotated constructor and rejects input that lacks a required key. The status
 * flags and reasons are private, so outside code reads only the lists and the Device fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EverestGeofencingSupportDetails @JsonCreator constructor(
        @JsonProperty(value = "installationId", required = true) private val installationId: String,
        @JsonProperty(value = "isSupported", required = true) private val isSupported: Boolean,
        @JsonProperty(value = "isConfigured", required = true) private val isConfigured: Boolean,
        @JsonProperty(value = "isActive", required = true) private val isActive: Boolean,
        @JsonProperty(value = "reasonNotSupported") private val reasonNotSupported: String?,
        @JsonProperty(value = "gateways", required = true) val gateways: List<Gateway>
) {
    /**
     * Holds the support status of one gateway; outside the class only heatingCircuits and
     * dhwCirculationPumps can be read.
     */
    data class Gateway @JsonCreator constructor(
            @JsonProperty(value = "gatewaySerial", required = true) private val gatewaySerial: String,
            @JsonProperty(value = "isSupported", required = true) private val isSupported: Boolean,
            @JsonProperty(value = "reasonNotSupported") private val reasonNotSupported: String?,
            @JsonProperty(value = "isHeatingDevicesOffline", required = true) private val isHeatingDevicesOffline: Boolean,
            @JsonProperty(value = "heatingCircuits", required = true) val heatingCircuits: List<Device>,
            @JsonProperty(value = "dhwCirculationPumps", required = true) val dhwCirculationPumps: List<Device>
    )

    /**
     * id and name may be absent from the JSON and then stay null, while deviceId, gatewaySerial
     * and geofencingAllowed must be present.
     */
    data class Device @JsonCreator constructor(
            @JsonProperty(value = "id") val id: String?,
            @JsonProperty(value = "name", required = false) val name: String?,
            @JsonProperty(value = "deviceId", required = true) val deviceId: String,
            @JsonProperty(value = "gatewaySerial", required = true) val gatewaySerial: String,
            @JsonProperty(value = "geofencingAllowed", required = true) val geofencingAllowed: Boolean
    )
}
