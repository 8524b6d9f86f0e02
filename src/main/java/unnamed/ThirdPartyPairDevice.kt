/*
 * Shows the details of one third-party device, found by its key within the ThirdPartyPvInverter or
 * ThirdPartySolarLogHeater group. On each gateway model change, onModelChanged looks up the device
 * and its gateway through ThirdPartyPair.createDeviceModelEntry. It then builds a device section
 * and a gateway section and pushes model, serial number and rows to the view. setVisible sets the
 * title, icon and model label from the device group. Selectors for both the PV and the heating
 * features are exposed for installation updates.
 */
package unnamed

import android.content.ClipboardManager
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName

/**
 * Presenter for the details screen of a third-party device. Only ThirdPartySolarLogPhotovoltaic
 * and ThirdPartySolarLogHeater are handled; every other DeviceGroup reaches ErrorReporter.report.
 */
class ThirdPartyPairDevice(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: ThirdPartyPairView,
    deviceRepository: DeviceRepository,
    nameFormatter: DeviceNameFormatter,
    navigationManager: NavigationManager,
    private val resourceProvider: ResourceStrings2,
    override val deviceKey: String,
    override val deviceGroup: DeviceGroup,
    clipboardManager: ClipboardManager,
    props: ThirdPartyPairProps
) : BasePresenter<ThirdPartyPairView>(
    installationModelManager,
    connectionManager,
    view,
    navigationManager,
    deviceRepository,
    nameFormatter,
    clipboardManager
), ThirdPartyPvInverterSettingsPresenter {
    /**
     * Kept as a field so setVisible can read props.context and pass props to ErrorReporter.
     */
    private val props = props

    /**
     * Bound to this screen's group and key; returns null when the model holds no matching device.
     */
    private val pairSelector: (GatewayModel) -> ThirdPartyPair? = { model ->
        ThirdPartyPair.createDeviceModelEntry(deviceGroup, model, deviceKey)
    }

    /**
     * Evaluated once at construction, so any other group reaches ErrorReporter.report as soon as
     * the presenter is built.
     */
    private val screenKey: String = when (deviceGroup) {
        DeviceGroup.ThirdPartyPvInverter -> "third_party_pv_inverter_device"
        DeviceGroup.ThirdPartySolarLogHeater -> "third_party_pv_heater_device"
        else -> ErrorReporter.report(props, "Unknown 3rdParty device: ")
    }

    /**
     * Both feature sets are listed whatever the device group is; each lambda yields null when the
     * model lacks that feature.
     */
    override val installationUpdateSelector: Set<(GatewayModel) -> GatewayFeature<*>?> = setOf(
        { model: GatewayModel -> model.pvFeatures },
        { model: GatewayModel -> model.heatingFeatures })

    override fun showMaterialName(name: DeviceMaterialName) {
        // not displayed
    }

    override fun showPlaceholder() {
    }

    override fun getTitle(): String {
        return screenKey
    }

    /**
     * When no matching device is found, nothing is pushed and the view keeps its previous content.
     */
    override fun onModelChanged(model: GatewayModel) {
        pairSelector(model)?.let { value ->
            val deviceModel = value.device
            // Typed as Any so info items and a headline can share one list.
            val details = mutableListOf<Any>()

            // The manufacturer row appears only when one is set, and the software version row
            // below also requires a non-blank value.
            deviceModel.manufacturer?.let { details.add(InfoItem(resourceProvider.getString(R.string.common_manufacturer), it)) }
            deviceModel.softwareVersion?.takeUnless { it.isBlank() }?.let {
                details.add(InfoItem(resourceProvider.getString(R.string.common_software_version), it))
            }

            // Installed peak power is shown only for inverters, formatted from its value and unit.
            if (deviceModel is PhotovoltaicInverter) {
                deviceModel.installedPeakPower?.let {
                    details.add(
                        InfoItem(
                            resourceProvider.getString(R.string.photovoltaic_inverter_installed_peak_power),
                            formatValueWithUnit(it.value, it.unit)
                        )
                    )
                }
            }

            // The headline goes in at index 0 only when rows exist, so an empty device section has
            // no header. For example, manufacturer and version give the list headline,
            // manufacturer, version.
            if (details.isNotEmpty()) {
                details.add(0, HeadlineResourceItem(R.string.common_details))
            }

            // Device rows come first, followed by the gateway section when a gateway was found.
            val rows = mutableListOf<Any>()
            rows.addAll(details)

            val gatewayModel = value.gateway
            // Unlike the device section, this headline is always added, because the name and
            // serial number rows fall back to defaults.
            gatewayModel?.let {
                val gatewayDetails = mutableListOf<Any>()
                gatewayDetails.add(HeadlineResourceItem(R.string.photovoltaic_inverter_gateway))
                gatewayDetails.add(
                    InfoItem(
                        resourceProvider.getString(R.string.common_Name),
                        gatewayModel.name ?: resourceProvider.getString(R.string.solar_log_base_vi)
                    )
                )
                gatewayDetails.add(
                    InfoItem(
                        resourceProvider.getString(R.string.screen_components_label_serialNumber),
                        gatewayModel.serialNumber ?: "\u2010\u2010"
                    )
                )
                // The firmware row needs only a non-null value; unlike the software version, there
                // is no blank check.
                gatewayModel.firmwareVersion?.let {
                    gatewayDetails.add(InfoItem(resourceProvider.getString(R.string.common_firmware), it))
                }
                rows.addAll(gatewayDetails)
            }

            // Product name and serial number fall back to the same placeholder text as the gateway
            // serial.
            view.setModel(deviceModel.productName ?: "\u2010\u2010")
            view.setSerialNumber(deviceModel.serialNumber ?: "\u2010\u2010")

            // The first argument is always false. The second is true only for a non-blank serial
            // other than a single "-", so null, "  " and "-" all give false.
            view.setSerialNumberState(false, deviceModel.serialNumber?.isNotBlank() == true && "-" != deviceModel.serialNumber)
            view.setDetails(rows)
        }
    }

    /**
     * Runs after the base class on every call, visible or not, and sets the title, icon and model
     * label each time.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        val titleResId = when (deviceGroup) {
            DeviceGroup.ThirdPartyPvInverter -> R.string.common_third_party_pv_inverter
            DeviceGroup.ThirdPartySolarLogHeater -> R.string.settings_device_pv_immersion_heater
            else -> ErrorReporter.report(props, "Unknown 3rdParty device: ")
        }
        // The title comes from props.context, while the model label uses resourceProvider.
        val titleLabel = props.context.getString(titleResId)
        view.setTitle(titleLabel)
        // The mapping is keyed the same way as the title; any other group goes to
        // ErrorReporter.report.
        val iconResId: Int = when (deviceGroup) {
            DeviceGroup.ThirdPartySolarLogHeater -> R.drawable.ic_settings_product_label_ac_thor
            DeviceGroup.ThirdPartyPvInverter -> R.drawable.ic_settings_product_label_inverter_3_rd_party
            else -> ErrorReporter.report(props, "Unknown 3rdParty device: ")
        }
        view.setIconResource(iconResId)
        view.setModelLabel(resourceProvider.getString(R.string.common_model))
    }

    /**
     * Pairs a device with its optional gateway info; equality and hash use both fields.
     */
    class ThirdPartyPair(val device: SelfTyped<*>, val gateway: GatewayInfo?) {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ThirdPartyPair) return false
            if (device != o.device) return false
            return gateway == o.gateway
        }

        override fun hashCode(): Int {
            var result = device.hashCode()
            // The usual 31-multiplier combination with a null gateway counting as 0, so a device
            // hash of 5 and no gateway give 155.
            result = 31 * result + (gateway?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ThirdPartyPair(device=$device, gateway=$gateway)"
        }

        companion object {

            /**
             * Takes the feature set that matches the group, finds the first device whose
             * featureKey equals deviceId, and pairs it with the gateway that the same feature set
             * finds for it.
             */
            fun createDeviceModelEntry(
                deviceGroup: DeviceGroup,
                gatewayModel: GatewayModel,
                deviceId: String
            ): ThirdPartyPair? {
                // The returns inside the let blocks leave the function directly. A missing feature
                // set or device, or an unknown group after it is reported, falls through to the
                // final null.
                when (deviceGroup) {
                    DeviceGroup.ThirdPartyPvInverter -> {
                        val pvFeatures = gatewayModel.pvFeatures
                        pvFeatures?.let { feature: PVFeatures ->
                            val device = feature.devices.find { it.featureKey == deviceId }
                            device?.let {
                                return ThirdPartyPair(it, feature.findGateway(it))
                            }
                        }
                    }

                    DeviceGroup.ThirdPartySolarLogHeater -> {
                        val heatingFeatures = gatewayModel.heatingFeatures
                        heatingFeatures?.let { features: BaseHeatingFeatures ->
                            val device = features.devices.find { it.featureKey == deviceId }
                            device?.let {
                                return ThirdPartyPair(it, features.findGateway(it))
                            }
                        }
                    }

                    else -> ErrorReporter.report(this, "Unknown 3rdParty device: ")
                }
                return null
            }
        }
    }
}
