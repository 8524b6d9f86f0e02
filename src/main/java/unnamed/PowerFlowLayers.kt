/*
 * Works out which named layers of a power-flow drawing to show and which to hide for each device,
 * from whether the device is visible and its current flow state. Each device value splits its
 * layer names into a static set and one set per flow direction. The two resolve functions merge
 * these sets into a Layers pair, and the fixed device values in the object supply the names.
 * Callers pick a device value, pass its state and apply both returned lists.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerConsumer
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerProducerConsumer

data class PlainDevice(val deviceLayers: List<String>)
data class ProducingDevice(val deviceLayers: List<String>, val producingLayers: List<String>)
data class ConsumingDevice(val deviceLayers: List<String>, val consumingLayers: List<String>)
data class ProducingConsumingDevice(
    val deviceLayers: List<String>,
    val producingLayers: List<String>,
    val consumingLayers: List<String>
)

/**
 * Both lists default to empty, so the hidden case fills only toHide and returns an empty toShow.
 */
data class Layers(val toShow: List<String> = emptyList(), val toHide: List<String> = emptyList())

object PowerFlowLayers {

    // An invisible device hides all of its layers; otherwise the active flow is shown only while consuming.
    @JvmStatic
    fun resolveConsumer(
        consumingDevice: ConsumingDevice,
        visible: Boolean,
        consumer: PowerConsumer?
    ): Layers =
        if (visible) {
            // A null state counts as Standby. For example, carChargerLayers with Consuming shows
            // all six names and hides none, while Standby shows its three device layers and hides
            // its three flow layers.
            when (consumer) {
                PowerConsumer.Standby, null -> Layers(consumingDevice.deviceLayers, consumingDevice.consumingLayers)
                PowerConsumer.Consuming -> Layers(consumingDevice.deviceLayers + consumingDevice.consumingLayers)
            }
        } else Layers(toHide = consumingDevice.deviceLayers + consumingDevice.consumingLayers)

    // Shows the flow layers matching the current direction and hides the opposite one.
    @JvmStatic
    fun resolveProducerConsumer(
        device: ProducingConsumingDevice,
        visible: Boolean,
        consumer: PowerProducerConsumer?
    ): Layers =
        if (visible) {
            // Standby or null shows only the static layers and hides both flow sets.
            when (consumer) {
                PowerProducerConsumer.Standby, null -> Layers(
                    device.deviceLayers,
                    device.producingLayers + device.consumingLayers
                )
                // Each active direction puts the other direction's layers in toHide, so a switch
                // from Producing to Consuming also hides the producing layers.
                PowerProducerConsumer.Consuming -> Layers(device.deviceLayers + device.consumingLayers, device.producingLayers)
                PowerProducerConsumer.Producing -> Layers(device.deviceLayers + device.producingLayers, device.consumingLayers)
            }
        } else Layers(toHide = device.deviceLayers + device.producingLayers + device.consumingLayers)

    /**
     * These strings are matched as layer names, so they have to agree with the drawing exactly,
     * including case.
     */
    val carChargerLayers = ConsumingDevice(
        deviceLayers = listOf(
            "StaticCarChargerDevice",
            "StaticCarChargerFlowInactive-Path",
            "Car"
        ),
        consumingLayers = listOf(
            "HubToCarFlowActive-Path",
            "HubToCarFlowActive-Green",
            "HubToCarFlowActive-Highlight"
        )
    )

    /**
     * Only the producing set holds the active flow layers toward the hub here, and this device has
     * no consuming set.
     */
    val inverterPvLayers = ProducingDevice(
        deviceLayers = listOf(
            "StaticInverterPVDevice",
            "StaticInverterPVFlowInactive-Path"
        ),
        producingLayers = listOf(
            "InverterPVToHubFlowActive",
            "InverterPVToHubFlowActive-Highlight",
            "InverterPVToHubFlowActive-Path"
        )
    )

    val vitochargeLayers = ProducingConsumingDevice(
        deviceLayers = listOf(
            "StaticVitochargeDevice",
            "StaticVitochargeFlowInactive-Path"
        ),
        producingLayers = listOf(
            "VitochargeToHubFlowActive-Highlight",
            "VitochargeToHubFlowActive-Yellow",
            "VitochargeToHubFlowActive-Path"
        ),
        consumingLayers = listOf(
            "HubToVitochargeFlowActive-Highlight",
            "HubToVitochargeFlowActive-Green",
            "HubToVitochargeFlowActive-Path"
        )
    )

    val vitocalLayers = ConsumingDevice(
        deviceLayers = listOf(
            "StaticVitocalDevice",
            "StaticVitocalFlowInactive-Path"
        ),
        consumingLayers = listOf(
            "HubToVitocalFlowActive-Highlight",
            "HubToVitocalFlowActive-Green",
            "HubToVitocalFlowActive-Path"
        )
    )

    /**
     * Unlike vitocalLayers, this value has one static layer and no flow sets.
     */
    val vitocalDevice = PlainDevice(
        deviceLayers = listOf(
            "StaticVitocal"
        )
    )

    val pvImmersionHeaterLayers = ConsumingDevice(
        deviceLayers = listOf(
            "StaticPVImmersionHeaterDevice", "HubToPVWaterTankInactive-Path"
        ),
        consumingLayers = listOf(
            "HubToPVWaterTankFlowActive-Highlight",
            "HubToPVWaterTankFlowActive-Green",
            "HubToPVWaterTankActive-Path"
        )
    )

    /**
     * The household's only static layer is its inactive path, so hiding the device leaves no
     * household icon layer to hide.
     */
    val householdLayers = ConsumingDevice(
        deviceLayers = listOf(
            "HubToHouseholdFlowInactive-Path"
        ),
        consumingLayers = listOf(
            "HubToHouseholdFlowActive-Highlight",
            "HubToHouseholdFlowActive-Green",
            "HubToHouseholdFlowActive-Path"
        )
    )

    /**
     * producingLayers holds the pole-to-hub names and consumingLayers the hub-to-pole names, so
     * Producing shows the grey flow and Consuming shows the yellow one.
     */
    val electricPoleLayers = ProducingConsumingDevice(
        deviceLayers = listOf(
            "ElectricPoleToHubFlowInActive"
        ),
        producingLayers = listOf(
            "ElectricPoleToHubFlowActive-Grey-HighLight",
            "ElectricPoleToHubFlowActive-Grey",
            "ElectricPoleToHubFlowActive-Path"
        ),
        consumingLayers = listOf(
            "HubToElectricPoleFlowActive-HighLight",
            "HubToElectricPoleFlowActive-Yellow",
            "HubToElectricPoleFlowActive-Path"
        )
    )

}
