/*
 * Feeds the thermal balance cockpit list from the gateway model. Each new model is checked for a
 * zone-temperature listener with practice data; if there is none, the view is cleared. Otherwise
 * electricity and gas rows are sent as consumers and a thermal output row as the producer, with an
 * EnergyFlowType header. A ThermalBalanceListener is then subscribed on the HEMS feature for
 * current measurements. Selecting the electricity or thermal output row opens
 * CockpitBalanceDetailsFragment with the matching detail type.
 */
package com.zenbetor.vicare.screen.analysis.cockpit.thermal

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.cockpit.thermal.details.CockpitBalanceDetailsScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import kotlin.math.abs
import unnamed.CockpitBalanceDetailsFragment
import unnamed.CockpitBalancePresenter
import unnamed.CockpitThermalBalanceFragment
import unnamed.DataPoint
import unnamed.getOrCreateArguments
import unnamed.EnergyFlowType
import unnamed.GatewayModelHolder
import unnamed.GatewayModelPresenter
import unnamed.NavigationManager
import unnamed.SeriesUpdater
import unnamed.ThermalBalanceListener
import unnamed.formatPowerValue

/**
 * Presenter for [CockpitThermalBalanceFragment].
 */
internal class CockpitThermalBalancePresenter(
    modelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    fragment: CockpitThermalBalanceFragment,
    private val navigator: NavigationManager
) : GatewayModelPresenter<SeriesUpdater>(modelManager, connectionManager, fragment), CockpitBalancePresenter {
    /**
     * Returns a fixed key string, not a resource id.
     */
    override fun getTitle() = "thermal_balance"

    /**
     * The super call runs first; showBalanceItems later reads installationModel rather than this
     * parameter.
     */
    override fun setGatewayModel(model: GatewayModel) {
        super.setGatewayModel(model)

        val hemsFeature = model.gatewayInfo.hemsFeature
        // Combines the heating system's scene-control listener with every device's curve listener
        // and drops nulls; an empty result ends in view.clear.
        val dataPointList = (listOf(model.heatingSystem()?.sceneControl?.zoneTemperature?.listener) +
                model.gatewayDevices
                    .map { it.curveInfo.zoneTemperature.listener })
            .filterNotNull()

        val hasThermalDataPoints = dataPointList.any {
            it.practiceData != null ||
                    it.proportionalPracticeData != null ||
                    it.practiceDataAlt != null
        }
        if (hasThermalDataPoints) {
            // With a Lite or Full HEMS the rows are never clickable and have no margin; other
            // types depend on a heat pump device group.
            val hasThermalConsumer = when (model.gatewayInfo.activeHemsType) {
                ActiveHemsType.Lite,
                ActiveHemsType.Full -> false
                else -> model.hasDeviceGroup(DeviceGroup.HeatPump)
            }
            // Rows are drawn at once from the current feature values, before the live subscription
            // exists.
            showBalanceItems(hemsFeature, hasThermalConsumer)

            // Listen to current measurements.
            hemsFeature?.let {
                // The listener is turned into a node by the feature, and that node is kept through
                // addSubscription.
                ThermalBalanceListener(this@CockpitThermalBalancePresenter, hasThermalConsumer)
                    .run(it::createNode)
                    .run(::addSubscription)
            }
            // Returning here skips the clear below.
            return
        }
        view.clear()
    }

    private fun showBalanceItems(
        measurements: GatewayModelHolder?,
        hasThermalConsumer: Boolean
    ) {
        // A thermal consumer alone is enough to show rows, and then every value may show the
        // placeholder.
        if (measurements?.thermalOutput != null
            || measurements?.electricityInput != null
            || measurements?.gasInput != null
            || hasThermalConsumer
        ) {
            // The electricity row is always created, showing a placeholder when its value is
            // missing. The gas row appears only when gasInput exists and is never
            // clickable.
            createItem(measurements?.electricityInput, ItemType.Electricity, hasThermalConsumer, hasThermalConsumer)
                .let {
                    // createItem never returns null, so the electricity row is always first; gas
                    // is added only when gasInput exists.
                    listOfNotNull(
                        it,
                        measurements?.gasInput?.let { createItem(it, ItemType.Gas, false, false) },
                    )
                }
                .let { thermalConsumers ->
                    listOf(createItem(measurements?.thermalOutput, ItemType.ThermalOutput, hasThermalConsumer, hasThermalConsumer))
                        .let { thermalProducers ->
                            EnergyFlowType.Resolver.fromGatewayModel(
                                installationModel
                            ).let {
                                // No balance header and no additional items are passed for the
                                // thermal view.
                                view.setSeries(it, null, thermalConsumers, thermalProducers, emptyList())
                            }
                        }
                }
        } else {
            view.clear()
        }
    }

    /**
     * valueNumber holds the title string resource set by createItem. Gas rows match neither branch
     * and do nothing. FrostProtection shares the thermal output title, so a frost row opens the
     * thermal output details too.
     */
    override fun onItemSelected(item: DataPoint) {
        val itemReference = item.valueNumber
        when (itemReference) {
            R.string.energy_cockpit_thermal_electricity -> navigator.activityProvider.currentActivity.let { activity ->
                when (activity) {
                    is MainActivity -> activity.replaceFragment(
                        CockpitBalanceDetailsFragment().also {
                            it.getOrCreateArguments().run {
                                // The ordinal is stored, so reordering
                                // CockpitBalanceDetailsScreen.Type changes which screen is opened.
                                putInt("type", CockpitBalanceDetailsScreen.Type.Electricity.ordinal)
                            }
                        },
                        "CockpitBalanceDetailsFragment"
                    )
                    else -> NavigationManager.logNavigationFailure()
                }
            }
            R.string.energy_cockpit_thermal_thermal_output -> navigator.activityProvider.currentActivity.let { activity ->
                when (activity) {
                    is MainActivity -> activity.replaceFragment(
                        CockpitBalanceDetailsFragment().also {
                            it.getOrCreateArguments().run {
                                putInt("type", CockpitBalanceDetailsScreen.Type.ThermalOutput.ordinal)
                            }
                        },
                        "CockpitBalanceDetailsFragment"
                    )
                    else -> NavigationManager.logNavigationFailure()
                }
            }
        }
    }

    /**
     * Supplies color, icon and title for each row kind; FrostProtection reuses the thermal output
     * title resource.
     */
    private enum class ItemType(
        @ColorRes private val colorRes: Int,
        @DrawableRes private val iconRes: Int,
        @StringRes private val titleRes: Int,
    ) {
        Electricity(R.color.accent_energy_electricity_production, R.drawable.ic_electricity, R.string.energy_cockpit_thermal_electricity),
        Gas(R.color.accent_energy_gas, R.drawable.ic_gas, R.string.statistics_legend_gas_consumption),
        ThermalOutput(R.color.accent_thermal_energy_output, R.drawable.ic_thermal, R.string.energy_cockpit_thermal_thermal_output),
        FrostProtection(R.color.accent_thermal_frost_protection, R.drawable.ic_frost_protection, R.string.energy_cockpit_thermal_thermal_output)
        ;

        @ColorRes
        fun getColorRes(): Int = colorRes

        @DrawableRes
        fun getIconRes(): Int = iconRes

        @StringRes
        fun getTitleRes(): Int = titleRes
    }

    companion object {
        /**
         * Only a ThermalOutput row with a negative value switches to FrostProtection. For example,
         * -2.5 is shown with the frost color and icon and formatted as 2.5. A null numberUnit
         * keeps the placeholder text.
         */
        private fun createItem(numberUnit: NumberUnit<Float>?, itemType: ItemType, hasThermalConsumer: Boolean, withMargin: Boolean): DataPoint {
            // Switch item for frost protection mode
            val hasFrostProtection = itemType == ItemType.ThermalOutput && (numberUnit?.value?.let { it < 0f } ?: false)
            val finalItemType = if (hasFrostProtection) ItemType.FrostProtection else itemType
            var unitValueName = "\u2010\u2010"
            numberUnit?.run {
                unitValueName = unit.formatPowerValue(if (hasFrostProtection) abs(value) else value)
            }

            val pillStatus = DataPoint.PillStatus.SolidPillStatus(color = finalItemType.getColorRes())
            val title = finalItemType.getTitleRes()
            // The title resource goes into valueNumber and the formatted value into title, which
            // onItemSelected relies on. clickable follows hasThermalConsumer and hasMargin follows
            // withMargin.
            return DataPoint(
                status = pillStatus,
                iconRes = finalItemType.getIconRes(),
                valueNumber = title,
                title = unitValueName,
                clickable = hasThermalConsumer,
                hasMargin = withMargin)
        }
    }
}
