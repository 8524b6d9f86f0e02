/*
 * Writes product and gateway details into an Appendable as localized lines, and finds a device and
 * gateway pair by id in a gateway model. A missing or blank name or serial number becomes a
 * placeholder. A blank manufacturer or version leaves its line out. findSolarLogPair searches
 * photovoltaicGroup first and uses featureNodes only when that yields no pair.
 */
package unnamed

import android.content.res.Resources

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.GatewayModel

import java.util.Locale

object ProductInfoFormatter {

    @JvmStatic
    fun appendProductData(builder: Appendable, resources: Resources, productData: SelfTyped<*>) {
        // A present name is written as is; only the placeholder gets the name label
        val name = productData.productName?.takeUnless { it.isBlank() } ?: resources.getStringSafe(R.string.screen_product_data_name, "\u2010\u2010")
        builder.append(name).append("\n")

        // Both null and blank-only serials are replaced by the placeholder, so the serial line is
        // always written.
        val serialNumber = productData.serialNumber?.takeUnless { it.isBlank() } ?: "\u2010\u2010"
        builder.append(resources.getStringSafe(R.string.screen_product_data_serial_number, serialNumber)).append("\n")

        productData.manufacturer?.takeUnless { it.isBlank() }?.also {
            builder.append(resources.getStringSafe(R.string.screen_product_data_manufacturer, it)).append("\n")
        }
        productData.softwareVersion?.takeUnless { it.isBlank() }?.also {
            builder.append(resources.getStringSafe(R.string.screen_product_data_software_version, it)).append("\n")
        }
    }

    @JvmStatic
    fun appendGatewayData(builder: Appendable, resources: Resources, gateway: GatewayInfo) {
        // Locale.ROOT keeps the uppercasing the same whatever locale the device uses.
        val gatewayLabel = resources.getString(R.string.common_gateway_headline).uppercase(Locale.ROOT)
        builder.append(gatewayLabel).append("\n")

        // The product name is always the fixed resource string. Nothing from the gateway is used
        // for it.
        val productName = resources.getString(R.string.photovoltaic_solarlog)
        builder.append(resources.getStringSafe(R.string.screen_product_data_name, productName)).append("\n")

        val serialNumber = gateway.serialNumber?.takeUnless { it.isBlank() } ?: "\u2010\u2010"
        builder.append(resources.getStringSafe(R.string.screen_product_data_serial_number, serialNumber)).append("\n")

        gateway.softwareVersion?.takeUnless { it.isBlank() }?.also {
            // Unlike the other lines, the firmware line gets no trailing newline.
            builder.append(resources.getStringSafe(R.string.screen_product_data_firmware, it))
        }
    }

    @JvmStatic
    fun findSolarLogPair(model: GatewayModel, deviceId: String?): SolarLogPair? {
        val featureSet = model.photovoltaicGroup
        val pairFromFeatureSet = featureSet?.let { set ->
            val devices = set.features
            val gateways = set.featureItems

            // Ids are compared with ==, so a null deviceId matches only items whose id is null.
            val device = devices.find { it.id == deviceId }
            // For example, a gateway found at index 2 pairs with devices[2]. If devices has fewer
            // entries, the pair's device is null.
            val gateway = gateways.find { it.id == deviceId }

            // Devices and gateways are paired by their position in the two lists
            if (device != null) SolarLogPair(device, set.findFeatureItem(device)) else gateway?.let { SolarLogPair(devices.getOrNull(gateways.indexOf(it)), it) }
        }

            // This runs both when photovoltaicGroup is null and when it exists but holds nothing
            // with this id.
            return pairFromFeatureSet ?: model.featureNodes?.let { collection ->
                val devices = collection.featureNodes
                val gateways = collection.groupNodes

                val device = devices.find { it.id == deviceId }
                val gateway = gateways.find { it.id == deviceId }

                // A device match wins over a gateway match, the same as in the photovoltaicGroup
                // branch.
                if (device != null) {
                    SolarLogPair(device, collection.findNodeFor(device))
                } else {
                    gateway?.let {
                        SolarLogPair(devices.getOrNull(gateways.indexOf(it)), it)
                    }
                }
        }
    }

    /**
     * Either side may be null, depending on which list matched and how long the other list is.
     */
    data class SolarLogPair(val device: SelfTyped<*>?, val gateway: GatewayInfo?)
}
