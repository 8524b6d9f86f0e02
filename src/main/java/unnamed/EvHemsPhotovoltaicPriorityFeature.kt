/*
 * Models a gateway's photovoltaic-priority feature. The factory turns the backend's JSON into a
 * list of PhotovoltaicPriority models plus an optional setDevices command. buildRequest turns a
 * list of those models back into the same JSON entry shape and runs that command. Reading and
 * writing share PhotovoltaicPriorityJson, so the deviceId and priority keys match in both
 * directions.
 */
package unnamed

import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import io.reactivex.internal.operators.completable.CompletableFromSingle
import kotlin.jvm.JvmStatic

data class EvHemsPhotovoltaicPriorityFeature(
    val devices: List<PhotovoltaicPriority>?,
    val setDevices: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), RequestBuilder {

    /**
     * Null, not an empty list, when the backend sent no devices property.
     */
    override fun getItems() = devices

    /**
     * Elements must be PhotovoltaicPriority. Each keeps its own priority value, and the list order
     * becomes the order of the payload's value array.
     */
    override fun buildRequest(orderedDevices: ArrayList<*>): Completable {
        val payload = Factory.DevicesPayload(
            orderedDevices.map {
                // The bare cast smart-casts it for the next line. Since map is eager, any other
                // element type throws ClassCastException before the command runs.
                it as PhotovoltaicPriority
                PhotovoltaicPriorityJson(it.deviceId, it.priority)
            }
        )
        // The command's result value is dropped: the Completable completes when the Single
        // succeeds and errors when it fails.
        return CompletableFromSingle(EvCommand.execute(setDevices, payload))
    }

    /**
     * One device's entry as the backend sends and takes it.
     */
    class PhotovoltaicPriorityJson @JsonCreator constructor(
        @JsonProperty(value = "deviceId", required = true) val deviceId: String,
        @field:JsonProperty("priority")
        @JsonProperty(value = "priority", required = true) val devicePriority: Int
    ) {
        /**
         * The model's constructor takes the priority first, then the device id.
         */
        fun toModel() = PhotovoltaicPriority(devicePriority, deviceId)
    }

    companion object Factory {
        /**
         * Jackson calls this for the whole feature object. A missing properties or devices entry
         * yields null devices, and the command is looked up under the key setDevices with
         * DevicesPayload as its argument type.
         */
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: PropertiesArg?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvHemsPhotovoltaicPriorityFeature = EvHemsPhotovoltaicPriorityFeature(
            properties?.devices?.value?.map { it.toModel() },
            EvCommand.getCommand(commands, "setDevices", DevicesPayload::class.java),
            metadata
        )

        class DevicesPayload @JsonCreator constructor(
            @param:JsonProperty(value = "value", required = true)
            @field:JsonProperty("value")
            private val value: List<PhotovoltaicPriorityJson>
        )

        class PropertiesArg @JsonCreator constructor(
            @JsonProperty("devices") val devices: PropertyValue<List<PhotovoltaicPriorityJson>>?
        )
    }
}
