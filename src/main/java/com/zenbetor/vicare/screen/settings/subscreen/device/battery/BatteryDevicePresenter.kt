/*
 * Builds the list items for the battery device screen from the energy storage and photovoltaic
 * models of a gateway. On each model change, `onModelChanged` pulls both models out through the
 * two getter functions and keeps the storage model in a field. It then builds one of three
 * layouts, depending on whether the args are `EMPTY` and on their view type, and passes the list
 * to the view. Feature items and battery module items carry callbacks that are defined in separate
 * classes. Those callbacks read the stored storage model or navigate to a module screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.battery

import android.content.ClipboardManager

import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.BatteryLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel
import com.zenbetor.viconnect.logic.installation.value.Battery
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName

import unnamed.AnalysisItem
import unnamed.BatteryCapacityItem
import unnamed.BatteryFeatureItem
import unnamed.BatteryFeatureStrings
import unnamed.BatteryLevelItem
import unnamed.BatteryModuleItem
import unnamed.BatterySettingListener
import unnamed.BatterySystemTypeItem
import unnamed.DeviceNameFormatter
import unnamed.DeviceMaterialPresenter
import unnamed.DispatchFunction8
import unnamed.DividerItem2 as DividerItem
import unnamed.InformationHeaderItem
import unnamed.InstallationGatewayModel
import unnamed.NavigationManager
import unnamed.PhotovoltaicPeakPowerItem
import unnamed.PhotovoltaicStringComparator
import unnamed.PhotovoltaicStringItem
import unnamed.ResourceUtils
import unnamed.ScheduleEditCallbacks
import unnamed.SingleRepository
import unnamed.SwitchedFunction1
import unnamed.ToggleValue
import unnamed.TreeNode3
import unnamed.AnalysisValueFormatter as ValueFormatter

/**
 * Presenter whose view receives the item lists; it also acts as the listener for battery setting
 * changes coming from feature rows.
 */
class BatteryDevicePresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: ScheduleEditCallbacks,
    navigationManager: NavigationManager,
    deviceRepository: SingleRepository,
    deviceGroupUi: DeviceNameFormatter,
    clipboardManager: ClipboardManager,
    val args: BatteryDeviceArgs,
    val featureTexts: BatteryFeatureStrings,
) : DeviceMaterialPresenter<ScheduleEditCallbacks>(
    installationModelManager,
    connectionManager,
    view,
    navigationManager,
    deviceRepository,
    deviceGroupUi,
    clipboardManager,
),
    BatterySettingListener {

    /**
     * Replaced on every `onModelChanged`, so the feature toggle callback always works on the
     * latest storage model; it stays null until a model arrives or when the gateway has none.
     */
    var energyStorageModel: EnergyStorageModel? = null

    override fun getDeviceGroup() = DeviceGroup.BatteryPhotovoltaic
    override val screenName = "battery_device"

    /**
     * A specific device id is used when args were given. With `EMPTY` args, the key falls back to
     * the device id of the current gateway's device, which may be null.
     */
    override fun getRepositoryKey(): String? = if (args != BatteryDeviceArgs.EMPTY) {
        args.deviceId
    } else {
        (currentGatewayModel() as InstallationGatewayModel?)?.gatewayDevice?.deviceId
    }

    /**
     * These two functions serve both as material factories and as the extractors in
     * `onModelChanged`, whose results are cast to the storage and photovoltaic models.
     */
    val energyStorageGetter = SwitchedFunction1(this, 8)
    val photovoltaicGetter = DispatchFunction8(this, 7)

    override fun getMaterialFactories(): Set<Function1<GatewayModel, TreeNode3<*>>> =
        setOf(energyStorageGetter, photovoltaicGetter)

    override fun showMaterialName(name: DeviceMaterialName) {
        super.showMaterialName(name)
        // Buttons are disabled, and the view is told whether the material name includes a serial
        // number.
        view.setButtonsEnabled(false, hasDeviceSerialNumber = name.hasDeviceSerialNumber())
    }

    /**
     * Chooses between three layouts. Non-empty args with the `Photovoltaic` view type give the PV
     * detail. Non-empty args with any other view type give the battery detail. `EMPTY` args give
     * the combined overview.
     */
    override fun onModelChanged(model: GatewayModel) {
        val pvModel = photovoltaicGetter.invoke(model) as PhotovoltaicModel?
        energyStorageModel = energyStorageGetter.invoke(model) as EnergyStorageModel?
        val storageModel = energyStorageModel

        // `context` in the blocks below comes from `featureTexts`, while `size` inside `buildList`
        // resolves to the current length of the list being built, so each divider receives its
        // insertion position.
        with(featureTexts) {
            if (args != BatteryDeviceArgs.EMPTY) {
                var items: List<AnalysisItem>? = null
                if (args.viewType == BatteryDeviceScreen.DetailedViewType.Photovoltaic) {
                    if (pvModel != null) {
                        // Nothing is built when the photovoltaic model is missing; `items` then
                        // stays null and the view keeps its previous list.
                        items = buildList<AnalysisItem> {
                            val peakPower = pvModel.peakPower
                            if (peakPower != null) {
                                add(
                                    PhotovoltaicPeakPowerItem(
                                        context.getString(R.string.screen_energyStorageSystem_pv_peak_power),
                                        ValueFormatter.format(value = peakPower.value, unit = peakPower.unit)
                                    )
                                )
                                // A divider separates the peak power row from the strings only
                                // when at least one string follows.
                                if (pvModel.photovoltaicStrings.isNotEmpty()) {
                                    add(DividerItem(size))
                                }
                            }
                            // Named strings come first in sorted order, followed by the unnamed ones
                            val (named, withoutName) = pvModel.photovoltaicStrings.partition { it.name != null }
                            // `named` and `withoutName` together hold every string, so
                            // `stringItems` has exactly as many entries as `photovoltaicStrings`.
                            val stringItems = (named.sortedWith(PhotovoltaicStringComparator(0)) + withoutName)
                                .map { pvString ->
                                    val title = ResourceUtils.getStringSafely(
                                        context,
                                        R.string.photovoltaic_string,
                                        pvString.name
                                            ?: context.getString(R.string.screen_energyStorageSystem_no_value)
                                    )
                                    // Each measurement is formatted only when present; a missing
                                    // power, voltage or current is passed as null.
                                    PhotovoltaicStringItem(
                                        title,
                                        pvString.power?.let { ValueFormatter.format(value = it.value, unit = it.unit) },
                                        pvString.voltage?.let { ValueFormatter.format(value = it.value, unit = it.unit) },
                                        pvString.current?.let { ValueFormatter.format(value = it.value, unit = it.unit) }
                                    )
                                }
                            stringItems.forEachIndexed { index, item ->
                                add(item)
                                // Dividers go between strings only; for 3 strings, dividers follow
                                // indices 0 and 1, not 2.
                                if (index != pvModel.photovoltaicStrings.size - 1) {
                                    add(DividerItem(size))
                                }
                            }
                            // The info header is prepended only when a peak power or string row
                            // was added, so that it sits above them and before any feature
                            // section.
                            if (isNotEmpty()) {
                                add(0, InformationHeaderItem(context.getString(R.string.common_info)))
                            }
                            if (storageModel != null) {
                                addFeatureItems(this, storageModel)
                            }
                        }
                    }
                } else if (storageModel != null) {
                    // Battery detail layout, which is built only when a storage model exists;
                    // without one, `items` stays null.
                    items = buildList<AnalysisItem> {
                        val capacity = storageModel.secondaryUnitValue
                        if (capacity != null) {
                            add(
                                BatteryCapacityItem(
                                    context.getString(R.string.common_capacity),
                                    ValueFormatter.format(value = capacity.value, unit = capacity.unit)
                                )
                            )
                        }
                        // The divider appears only if the capacity row was added just before it.
                        if (isNotEmpty()) {
                            add(DividerItem(size))
                        }
                        // The level is truncated to an integer before mapping it to a status, and
                        // the status then picks the icon.
                        val batteryStatus = Battery.fromLevel(storageModel.baseValue?.toInt()).status
                        val iconRes = BatteryLocator.fromStatus(batteryStatus).iconRes
                        val item = BatteryLevelItem(
                            context.getString(R.string.common_battery),
                            iconRes,
                            ValueFormatter.format(
                                value = storageModel.baseValue,
                                unit = Unit.Percentage,
                            )
                        )
                        add(item)
                        // Always true here because the level item was just added, so the info
                        // header is always placed first in this layout.
                        if (isNotEmpty()) {
                            add(0, InformationHeaderItem(context.getString(R.string.common_info)))
                        }
                        addBatteryModuleItems(this, storageModel)
                        addFeatureItems(this, storageModel)
                    }
                }
                // Null means the required model was missing, and the current list is left
                // untouched.
                if (items != null) {
                    view.setItems(items)
                }
            } else {
                // Overview layout for `EMPTY` args: system type, capacity and modules come first,
                // then PV details, then features.
                val items = buildList<AnalysisItem> {
                    if (storageModel != null) {
                        val systemType = storageModel.systemType
                        if (systemType != null) {
                            val label = context.getString(R.string.screen_energyStorageSystem_device_configuration)
                            // Both `Nothing` and `Unknown` display the shared "no value" text.
                            val resId = when (systemType) {
                                EnergyStorageModel.SystemType.Hybrid ->
                                    R.string.screen_energyStorageSystem_device_configuration_hybrid
                                EnergyStorageModel.SystemType.Photovoltaic ->
                                    R.string.screen_energyStorageSystem_device_configuration_pv
                                EnergyStorageModel.SystemType.Battery ->
                                    R.string.screen_energyStorageSystem_device_configuration_battery
                                EnergyStorageModel.SystemType.Nothing,
                                EnergyStorageModel.SystemType.Unknown ->
                                    R.string.screen_energyStorageSystem_no_value
                            }
                            add(BatterySystemTypeItem(label, context.getString(resId)))
                        }
                        val capacity = storageModel.secondaryUnitValue
                        if (capacity != null) {
                            // The divider is added only if the system type row came before it.
                            if (isNotEmpty()) {
                                add(DividerItem(size))
                            }
                            add(
                                BatteryCapacityItem(
                                    context.getString(R.string.common_capacity),
                                    ValueFormatter.format(value = capacity.value, unit = capacity.unit)
                                )
                            )
                        }
                        addBatteryModuleItems(this, storageModel)
                    }

                    // Checked before the PV details are appended, so this header covers only the
                    // storage rows and is skipped when there are none.
                    if (isNotEmpty()) {
                        add(0, InformationHeaderItem(context.getString(R.string.common_info)))
                    }

                    // The PV section appears only when a peak power is known, and it brings its
                    // own header.
                    pvModel?.peakPower?.let { peakPower ->
                        // PV details header
                        addAll(
                            listOf(
                                InformationHeaderItem(context.getString(R.string.screen_energyStorageSystem_pv_details)),
                                PhotovoltaicPeakPowerItem(
                                    context.getString(R.string.screen_energyStorageSystem_pv_peak_power),
                                    ValueFormatter.format(value = peakPower.value, unit = peakPower.unit)
                                )
                            )
                        )
                    }

                    if (storageModel != null) {
                        addFeatureItems(this, storageModel)
                    }
                }
                // An empty overview does not replace whatever the view currently shows.
                if (items.isNotEmpty()) {
                    view.setItems(items)
                }
            }
        }
    }

    /**
     * Called from feature rows. It logs an analytics event named after the feature's help screen,
     * then forwards the entry to the view.
     */
    override fun onBatterySettingChanged(
        feature: BatteryFeature,
        entryName: String,
        entryValue: String,
    ) {
        // The `when` lists all four features without an `else`.
        val helpScreen = when (feature) {
            BatteryFeature.OPTIMIZED_SELF_CONSUMPTION -> "optimized_self_consump_help_screen"
            BatteryFeature.BATTERY_SLEEP_MODE -> "battery_sleep_mode_help_screen"
            BatteryFeature.CYCLIC_LOAD_COMPRESSOR -> "cyclic_load_compressor_help_screen"
            BatteryFeature.BACKUP_RESERVE_CAPACITY -> "backup_reserve_capacity_help_screen"
        }
        AnalyticsTracker.trackNamed("battery_device_action", helpScreen)
        view.onEntryChanged(entryName, entryValue)
    }

    /**
     * Turns each present characteristic into a feature item, with absent ones skipped. The header
     * is added only if at least one item remains, and every item, including the last one, is
     * followed by a divider.
     */
    fun addFeatureItems(
        to: MutableList<AnalysisItem>,
        model: EnergyStorageModel
    ) {
        val items = listOfNotNull(
            model.primaryCharacteristic?.toBatteryFeatureItem(BatteryFeature.OPTIMIZED_SELF_CONSUMPTION),
            model.secondaryCharacteristic?.toBatteryFeatureItem(BatteryFeature.BATTERY_SLEEP_MODE),
            model.tertiaryCharacteristic?.toBatteryFeatureItem(BatteryFeature.CYCLIC_LOAD_COMPRESSOR),
            model.quaternaryCharacteristic?.toBatteryFeatureItem(BatteryFeature.BACKUP_RESERVE_CAPACITY)
        )
        if (items.isNotEmpty()) {
            to.add(
                InformationHeaderItem(
                    featureTexts.context.getString(R.string.screen_energyStorageSystem_features_header)
                )
            )
            for (item in items) {
                to.add(item)
                to.add(DividerItem(null))
            }
        }
    }

    /**
     * Adds one module item per reading, each followed by a divider. The header is added only for a
     * non-empty list, and each item's click callback opens the module screen for that reading.
     */
    fun addBatteryModuleItems(
        to: MutableList<AnalysisItem>,
        model: EnergyStorageModel
    ) {
        model.valueList.run {
            if (this.isNotEmpty()) {
                val header = InformationHeaderItem(
                    featureTexts.context.getString(R.string.battery_modules)
                )
                to.add(header)
            }
            for (value in this) {
                to.add(
                    BatteryModuleItem(
                        value,
                        BatteryDevicePresenterAddBatteryModulesItems111(this@BatteryDevicePresenter)
                    )
                )
                to.add(DividerItem(null))
            }
        }
    }

    /**
     * The feature becomes executable only when the toggle allows the `IsExecutable` status. Only
     * that variant gets the callback that sends a toggle command; the other variant is display
     * only.
     */
    fun ToggleValue.toBatteryFeatureItem(
        feature: BatteryFeature
    ): BatteryFeatureItem {
        return if (isCommandAllowed(CommandStatus.IsExecutable)) {
            BatteryFeatureItem.BatteryExecutableFeatureItem(
                feature,
                featureTexts.getFeatureName(feature),
                isEnabled,
                featureTexts.getFeatureInfo(feature),
                BatteryDevicePresenterToBatteryFeatureItem1(this@BatteryDevicePresenter)
            )
        } else {
            BatteryFeatureItem.BatteryNonExecutableFeatureItem(
                feature,
                featureTexts.getFeatureName(feature),
                isEnabled,
                featureTexts.getFeatureInfo(feature)
            )
        }
    }

    /**
     * The device name is shown as a message only when specific args were given.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        if (args != BatteryDeviceArgs.EMPTY) {
            view.showMessage(args.deviceName)
        }
    }
}
