/*
 * Builds the list of rows that shows the power of a primary device, of each of its cascade devices
 * and of their total, and keeps that list current. setGatewayModel stores the gateway model and
 * renders once. It then subscribes to the model of each device, so any change rebuilds the whole
 * list through updateList. Subclasses supply the header, the title id, the pill style, the icon,
 * the indent and the conversion of a model to a NumberUnit. The companion functions turn the
 * gateway model into DeviceThermalCockpitModel pairs of a member id and an optional model.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.ParameterisedStringResourceLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import unnamed.GatewayModelHolder as FeatureModel

abstract class DeviceThermalCockpitPresenter(
    modelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: DeviceThermalCockpitView,
    navigationManager: NavigationManager,
    private val mapper: ResourceStrings2
) : GatewayModelPresenter<DeviceThermalCockpitView>(modelManager, connectionManager, view), ObservableContract {

    /**
     * The list is rendered before any subscription exists, so the view has content even if no
     * change is ever reported. Each listener calls toCockpitModel and toCascadeModels again on the
     * captured gatewayModel, so a rebuild reads the current devices.
     */
    final override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        updateList(toCockpitModel(gatewayModel), toCascadeModels(gatewayModel))

        toCockpitModel(gatewayModel).model?.let { model ->
            addSubscription(model.createNode { updateList(toCockpitModel(gatewayModel), toCascadeModels(gatewayModel)) })
        }

        // Cascade devices whose model is null are skipped, so they get no subscription.
        toCascadeModels(gatewayModel)
            .filter { it.model != null }
            .forEach { device ->
                addSubscription(device.model?.createNode { updateList(toCockpitModel(gatewayModel), toCascadeModels(gatewayModel)) })
            }
    }

    /**
     * Rebuilds every row from scratch on each call and hands the full list to the view. The order
     * is: header, margin, total, divider 0, primary row, then a divider and a row for each cascade
     * device.
     */
    internal fun updateList(
        cockpitDevice: DeviceThermalCockpitModel,
        cascadeDevices: List<DeviceThermalCockpitModel>
    ) {
        // Sum of all devices' values; the result keeps the unit of the first value
        val totalPower = (cascadeDevices + cockpitDevice)
            .map { it.model?.toNumberUnit() }
            .filterNotNull()
            .reduceOrNull { acc: NumberUnit<Float>, cur: NumberUnit<Float> ->
                NumberUnit(acc.value + cur.value, acc.unit)
            }

        // With no model at all, reduceOrNull yields null and the total shows two hyphen
        // characters.
        val totalPowerString = totalPower?.let {
            it.unit.formatPowerValue(it.value)
        } ?: "\u2010\u2010"

        val items = ArrayList<Any>()
        items.add(createHeaderItem())
        items.add(ScreenMarginItem(getIndent(), R.dimen.margin_0x_screen_horizontal))
        items.add(TotalSavingsItem(totalPowerString))
        items.add(DividerItem(0L))

        // The primary row's caption uses CascadeMemberId.Primary.id rather than the device's own
        // cascadeMemberId.
        val primaryPower = cockpitDevice.model?.toNumberUnit()
        items.add(
            DataPoint(
                caption = ParameterisedStringResourceLocator(
                    R.string.monovalent_cascade_device_caption,
                    listOf(CascadeMemberId.Primary.id)
                ),
                pill = DataPoint.PillStatus.SolidPillStatus(
                    getTextStyle()
                ),
                icon = getIconResId(),
                value = R.string.hems_power_balance_energy_consumer_heat_pump,
                valueString = primaryPower?.let {
                    it.unit.formatPowerValue(it.value)
                } ?: "\u2010\u2010"
            )
        )

        // sortedBy puts a null cascadeMemberId before every non-null one. Divider ids run from 1
        // to n, so they differ from the divider with id 0 above.
        for ((index, cascadeDevice) in (cascadeDevices.sortedBy { it.cascadeMemberId })
            .withIndex()) {
            items.add(DividerItem(index.toLong() + 1))
            // A device with no id is captioned "-".
            val cascadeMemberId = cascadeDevice.cascadeMemberId?.toString() ?: "-"
            val power = cascadeDevice.model?.toNumberUnit()
            items.add(
                DataPoint(
                    caption = ParameterisedStringResourceLocator(
                        R.string.monovalent_cascade_device_caption,
                        listOf(cascadeMemberId)
                    ),
                    pill = DataPoint.PillStatus.SolidPillStatus(
                        getTextStyle()
                    ),
                    icon = getIconResId(),
                    value = R.string.hems_power_balance_energy_consumer_heat_pump,
                    valueString = power?.let {
                        it.unit.formatPowerValue(it.value)
                    } ?: "\u2010\u2010"
                )
            )
        }
        view.setItems(items)
    }

    /**
     * The title is set again on every visibility change, after the base class has handled it.
     */
    final override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        view.setTitle(mapper.getString(getDeviceId()))
    }

    abstract fun createHeaderItem(): EnergyFlowType
    abstract fun getDeviceId(): Int
    abstract fun getTextStyle(): Int
    abstract fun getIconResId(): Int
    abstract fun getIndent(): Int
    /**
     * Extracts the value and unit shown for one device; updateList uses it for each row and for
     * the total.
     */
    abstract fun FeatureModel.toNumberUnit(): NumberUnit<Float>

    data class DeviceThermalCockpitModel(
        val cascadeMemberId: Long?,
        val model: FeatureModel?
    )

    companion object {

        @JvmStatic
        fun toCockpitModel(gatewayModel: GatewayModel): DeviceThermalCockpitModel {
            // If there is no primary device, both fields are null. The row then shows the
            // placeholder, and setGatewayModel adds no subscription for it.
            return DeviceThermalCockpitModel(
                gatewayModel.getPrimaryDevice()?.timestamp,
                gatewayModel.getPrimaryDevice()?.sceneControl?.zoneTemperature?.listener
            )
        }

        @JvmStatic
        fun toCascadeModels(gatewayModel: GatewayModel): List<DeviceThermalCockpitModel> {
            // The listener is read through curveInfo with no null checks. With no cascade devices
            // the result is an empty list.
            return gatewayModel.getCascadeDevices().map {
                DeviceThermalCockpitModel(
                    it.timestamp,
                    it.curveInfo.zoneTemperature.listener
                )
            }
        }

    }

}
