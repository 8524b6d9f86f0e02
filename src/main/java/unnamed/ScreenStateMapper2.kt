/*
 * Implements one function object that does one of four unrelated mappings, chosen by `kind`, using
 * the three values captured at construction and the argument passed to `invoke`. Kind 0 constrains
 * a bottom sheet's content container against an anchor in a `ConstraintSet` and returns Unit. Kind
 * 1 ignores the argument and builds the whole energy management `ViewState` from a view model, a
 * gateway model and a purchase list, in up to four sections. Kind 2 picks Wi-Fi access point
 * credentials for a gateway group. Every other kind copies a tariff contract view state with new
 * first and last names. Each branch casts the captured values itself, so a wrong type for the
 * chosen kind fails with a ClassCastException only when `invoke` runs.
 */
package unnamed

import unnamed.ResourceStrings as StringFormatting
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials
import unnamed.QrCodeScanPresenter as WifiSetupViewModel
import unnamed.QrCodeParseResult as WifiAccessPoint
import unnamed.MonetizationPackageInformation as Purchase
import unnamed.GatewayFlags as OptimizedDevicesSectionBuilder
import unnamed.SwitchComparator as ModelComparator

/**
 * The captured values have no declared types, and construction checks nothing. Each branch of
 * `invoke` casts `first`, `second`, `third` and sometimes the argument to the types that branch
 * expects, so the caller must pair every `kind` with values of matching types.
 */
class ScreenStateMapper2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Only kinds 0 and 2 read `p1`; kind 1 and the fallback branch ignore it. Any `kind` other
     * than 0, 1 or 2 reaches the tariff contract branch, so a value like 7 also copies a tariff
     * view state instead of failing.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val item = first as ScreenItem.TextItem
            val state = second as AnalysisConsumerState
            val bottomSheet = third as BasicInfoBottomSheet
            // In this branch the argument must be a `ConstraintSet`. The branch reads it and calls
            // it but returns nothing from it.
            val constraintSet = p1 as androidx.constraintlayout.widget.ConstraintSet
            // anchor view id (0 = parent) and the side to attach to
            val (anchorId, side) = when (item.style) {
                // A bold item is placed against the id of `state.anchorView`. An italic item uses
                // id 0 instead, and each style comes with its own side value.
                ScreenItem.TextItem.TextStyle2.BoldStyle.INSTANCE -> state.anchorView.id to 4
                ScreenItem.TextItem.TextStyle2.ItalicStyle.INSTANCE -> 0 to 3
            }
            // The constrained view is the container of `state.content`. The margin is the
            // `margin_3x` dimension, resolved in pixels from the bottom sheet's resources, so it
            // scales with screen density.
            constraintSet.h(
                state.content.container.id,
                anchorId,
                side,
                bottomSheet.resources.getDimensionPixelSize(R.dimen.margin_3x)
            )
            // The branch returns Unit, so whatever this kind does happens through the
            // `ConstraintSet` that was passed in, not through a returned value.
            Unit
        }

        1 -> {
            val vm = first as EnergyManagementViewModel
            val data = second as GatewayModel
            // The purchase list feeds every subscription check below. An empty list means no
            // active plan, and it also removes the brand-named hints, because those need a plan
            // built from the first purchase.
            val purchases = third as List<Purchase>

            // The actions object supplies one helper per section: `optimization`,
            // `optimizedDevices`, `extras` and `systemProtection`. Each helper brings its own
            // strings, formatter and flag checks.
            val actions = vm.energyManagementActions
            val featureAccess = vm.featureAccess

            // The help type is only passed through into the resulting view state; nothing in this
            // branch reads or changes it.
            val helpType = vm.viewState.helpType

            // Sections are added in a fixed order: optimization, optimized devices, extras, system
            // protection. Each section appears only if it produced at least one item, so the list
            // can end up empty.
            val items = buildList {
                // Optimization section
                val optimization = actions.optimization
                val optimizationS = optimization.deviceRepository
                val optimizationItems = buildList {
                    val dependencies = optimization.resourceProvider
                    // Photovoltaic presence comes only from the device roles in the gateway's
                    // device info, not from energy management features.
                    val isPhotovoltaicPresent = data.deviceInfo().roles().any {
                        it == DeviceRole.InterfacePhotovoltaic
                    }
                    // A station counts only if its charging modes are known and include Optimized.
                    // A null modes object or null supported modes counts as false.
                    val isChargingStationPresent = data.chargingStations().values.any {
                        it.chargingModes()?.supportedModes()
                            ?.contains(VehicleChargingStationChargingMode.Optimized) == true
                    }
                    // The checks return early in order. A flag override wins first. Then a
                    // reported battery optimization or `hasUpdate` gives true. Otherwise the
                    // result is true if any of the four dry contacts is reported or a charging
                    // station supports optimized mode. Example: no override, no battery
                    // optimization, no update and only `dryContact2` set gives true.
                    val isBatteryActive = run {
                        if (dependencies.hasFlagOverride(data)) return@run true

                        if (data.features()?.energyManagement?.batteryOptimization != null ||
                            dependencies.hasUpdate(data)
                        ) return@run true

                        val isAnyDryContactPresent = data.features()
                            ?.energyManagement
                            ?.let { o ->
                                listOf(
                                    o.dryContact1,
                                    o.dryContact2,
                                    o.dryContact3,
                                    o.dryContact4
                                ).any { it != null }
                            }
                            ?: false
                        isAnyDryContactPresent || isChargingStationPresent
                    }
                    // The self-consumption item needs both photovoltaic presence and the result
                    // above. A photovoltaic system with no battery, dry contact, charging station,
                    // override or update therefore gets no item.
                    val item = if (isPhotovoltaicPresent && isBatteryActive) {
                        // The shown state is true if any of five sources is true. The PV immersion
                        // heater value is consulted only when `hasUpdate` holds, and a null value
                        // counts as false. Example: only one dry contact pair enabled gives true.
                        val dynamicState =
                            dependencies.resolveFlag(data) == true ||
                                OptimizedDevicesSectionBuilder.readFlag(data) == true ||
                                (if (dependencies.hasUpdate(data)) {
                                    data.features()?.energyManagement?.pvImmersionHeater
                                } else {
                                    null
                                }) == true ||
                                OptimizedDevicesSectionBuilder.collectPairs(data)
                                    .any { it.second.isEnabled() } ||
                                data.chargingStations()
                                    .values.any { OptimizedDevicesSectionBuilder.hasChargingMode(it) }

                        // This item always shows a read-only state label, never a toggle, and
                        // carries no subscription info. The final string is the item's fixed tag.
                        EnergyManagement.SwitchItem(
                            optimizationS.selfConsumptionTitle.value,
                            optimizationS.selfConsumptionSubtitle.value,
                            MenuItemView.MenuItemLabelData(
                                optimizationS.formatter.stateLabel(
                                    dynamicState
                                )
                            ),
                            EnergyManagementActionItem.SelfConsumptionOptimizationItem,
                            null,
                            "energy_management_self_consumption_optimization"
                        )
                    } else {
                        null
                    }
                    if (item != null) {
                        add(item)
                    }

                    // The tariff data usage item, the battery-from-grid item and all subscription
                    // hints exist only when the tariff optimization feature flag is on. With the
                    // flag off, this section can hold at most the self-consumption item.
                    if (optimization.featureAccess.isEnabled(FeatureFlags.tariffOptimization.key)) {
                        val tariffData = data.features()?.energyManagement
                        val isTariffDataUsageActive = tariffData?.tariffDataUsage
                        // The item needs both an energy management feature and a reported tariff
                        // data usage value. If either is null, no item is built.
                        val tariffDataUsageItem = if (tariffData != null && isTariffDataUsageActive != null) {
                            val canToggle = tariffData.hasTariffDataUsageCommand(CommandStatus.IsExecutable)
                            val isSubscribed = MonetizationManager.findActivePlanForFeature(
                                purchases,
                                MonetizationFeature.TariffDataUsage
                            ) != null
                            // The switch can be toggled only if the command is executable and an
                            // active plan covers tariff data usage. Example: the command is
                            // executable but there is no plan, so a read-only label is shown.
                            val trailingWidget: MenuItemView.MenuItemSwitchData = if (canToggle && isSubscribed) {
                                MenuItemView.MenuItemToggleData(isTariffDataUsageActive, true)
                            } else {
                                MenuItemView.MenuItemLabelData(optimizationS.formatter.stateLabel(isTariffDataUsageActive))
                            }
                            // Subscription availability is worked out from the same purchases and
                            // attached to the item, whether it shows a toggle or a label.
                            val availabilityInfo = optimization.resolveSubscriptionInfo(
                                purchases,
                                MonetizationFeature.TariffDataUsage
                            )
                            EnergyManagement.SwitchItem(
                                optimizationS.tariffDataUsageTitle.value,
                                optimizationS.tariffDataUsageSubtitle.value,
                                trailingWidget,
                                EnergyManagementActionItem.TariffDataUsageItem,
                                availabilityInfo,
                                "energy_management_tariff_data_usage"
                            )
                        } else {
                            null
                        }
                        if (tariffDataUsageItem != null) {
                            add(tariffDataUsageItem)
                        }

                        // The local `isBatteryActive` here hides the outer one and only means that
                        // `batteryFromGrid` is reported. The item also needs tariff data usage
                        // reported, plus either that value or purchase support for
                        // battery-from-grid.
                        val batteryFromGridItem = data.features()
                            ?.energyManagement
                            ?.let { o ->
                                val isBatteryActive = o.batteryFromGrid != null
                                if (o.tariffDataUsage != null &&
                                    (isBatteryActive || purchases.supportsFeature(MonetizationFeature.BatteryFromGrid))
                                ) {
                                    val canToggle = o.hasBatteryFromGridCommand(CommandStatus.IsExecutable)
                                    val isSubscribed = MonetizationManager.findActivePlanForFeature(
                                        purchases,
                                        MonetizationFeature.BatteryFromGrid
                                    ) != null
                                    // All four conditions must hold for a toggle. Example:
                                    // subscribed and executable, but tariff data usage is false,
                                    // so a read-only label is shown.
                                    val trailingWidget: MenuItemView.MenuItemSwitchData = if (canToggle &&
                                        isSubscribed &&
                                        o.tariffDataUsage == true &&
                                        o.batteryOptimization == true
                                    ) {
                                        // An unreported battery-from-grid value is shown as false
                                        // in both the toggle and the label.
                                        MenuItemView.MenuItemToggleData(o.batteryFromGrid ?: false, true)
                                    } else {
                                        MenuItemView.MenuItemLabelData(
                                            optimizationS.formatter.stateLabel(o.batteryFromGrid ?: false)
                                        )
                                    }
                                    val availabilityInfo = optimization.resolveSubscriptionInfo(
                                        purchases,
                                        MonetizationFeature.BatteryFromGrid
                                    )
                                    EnergyManagement.SwitchItem(
                                        optimizationS.batteryFromGridTitle.value,
                                        optimizationS.batteryFromGridSubtitle.value,
                                        trailingWidget,
                                        EnergyManagementActionItem.BatteryChargingFromTheGridItem,
                                        availabilityInfo,
                                        "energy_management_battery_from_grid"
                                    )
                                } else {
                                    null
                                }
                            }
                        if (batteryFromGridItem != null) {
                            add(batteryFromGridItem)
                        }

                        // Hints about missing subscriptions or configuration
                        val monetizationLocator = optimization.monetizationLocator
                        // Hints come from an if/else-if chain, so only the first matching case
                        // contributes. That case adds at most two items, and only the second case
                        // can add two.
                        val descriptions = data.features()
                            ?.energyManagement
                            ?.let { o ->
                                val hasTariffSubscription = MonetizationManager.findActivePlanForFeature(
                                    purchases,
                                    MonetizationFeature.TariffDataUsage
                                ) != null
                                val hasBatterySubscription = MonetizationManager.findActivePlanForFeature(
                                    purchases,
                                    MonetizationFeature.BatteryFromGrid
                                ) != null
                                val isTariffDataPresent = o.tariffDataUsage != null
                                val isBatteryFromGridPresent = o.batteryFromGrid != null ||
                                    purchases.supportsFeature(MonetizationFeature.BatteryFromGrid)
                                // Battery-from-grid counts as available only when tariff data
                                // usage is reported and battery-from-grid is reported or supported
                                // by a purchase. Every case that depends on it needs both.
                                val isBatteryFromGridAvailable = isTariffDataPresent && isBatteryFromGridPresent
                                val canToggleBatteryFromGrid = o.hasBatteryFromGridCommand(CommandStatus.IsExecutable)
                                // The plan comes from the first purchase only. An empty list gives
                                // null, which makes `planResourcesString` null and skips every
                                // hint built from the plan title.
                                val plan = purchases.firstOrNull()?.let { MonetizationManager.resolvePlan(it) }
                                // The plan title is resolved to its string and uppercased before
                                // it goes into the hint text. It is null when there is no plan or
                                // no plan resources.
                                val planResourcesString = plan
                                    ?.let { MonetizationLocator.getPlanResources(it) }
                                    ?.let { monetizationLocator.getString(it.titleRes).uppercase() }

                                buildList {
                                    // Example: battery-from-grid is available and there is neither
                                    // a tariff nor a battery subscription, so only the combined
                                    // "no subscriptions" hint is considered. The later cases are
                                    // skipped even if the plan string is null and nothing gets
                                    // added.
                                    if (isBatteryFromGridAvailable && !hasTariffSubscription && !hasBatterySubscription) {
                                        if (planResourcesString != null) {
                                            add(
                                                SubscriptionInfoResolver.createDisclaimerItem(
                                                    null,
                                                    StringFormatting.format(
                                                        optimizationS.formatter.context,
                                                        R.string.energy_management_no_active_tariff_data_and_battery_subscription_description_brand_any,
                                                        planResourcesString,
                                                        optimizationS.formatter.string(R.string.common_discover)
                                                    )
                                                )
                                            )
                                        }
                                    } else if (isBatteryFromGridAvailable &&
                                        hasTariffSubscription &&
                                        !hasBatterySubscription &&
                                        o.tariffDataConfigured == false
                                    ) {
                                        // Reached only when there is a tariff subscription, no
                                        // battery subscription and tariff data explicitly not
                                        // configured. A null `tariffDataConfigured` does not
                                        // match, so such a case falls through to the next check.
                                        if (planResourcesString != null) {
                                            add(
                                                SubscriptionInfoResolver.createDisclaimerItem(
                                                    null,
                                                    StringFormatting.format(
                                                        optimizationS.formatter.context,
                                                        R.string.energy_management_no_active_battery_from_grid_subscription_description_brand_any,
                                                        planResourcesString,
                                                        optimizationS.formatter.string(R.string.common_discover)
                                                    )
                                                )
                                            )
                                        }
                                        // This is the only hint created with 2 rather than null as
                                        // its first argument. It is added even when there is no
                                        // plan string, right after the optional subscription hint.
                                        add(
                                            SubscriptionInfoResolver.createDisclaimerItem(
                                                2,
                                                optimizationS.tariffDataHint.value
                                            )
                                        )
                                    } else if (isBatteryFromGridAvailable && !hasBatterySubscription) {
                                        // Reached when battery-from-grid is available and not
                                        // subscribed, but one of the earlier cases did not match.
                                        // That is, a tariff subscription exists and tariff data is
                                        // configured or unknown.
                                        if (planResourcesString != null) {
                                            add(
                                                SubscriptionInfoResolver.createDisclaimerItem(
                                                    null,
                                                    StringFormatting.format(
                                                        optimizationS.formatter.context,
                                                        R.string.energy_management_no_active_battery_from_grid_subscription_description_brand_any,
                                                        planResourcesString,
                                                        optimizationS.formatter.string(R.string.common_discover)
                                                    )
                                                )
                                            )
                                        }
                                    } else if (hasTariffSubscription && o.tariffDataConfigured == false) {
                                        // Reached when tariff data is explicitly unconfigured but
                                        // battery-from-grid is either not available or already
                                        // subscribed. This hint needs no plan string.
                                        add(
                                            SubscriptionInfoResolver.createDisclaimerItem(
                                                null,
                                                optimizationS.tariffDataHint.value
                                            )
                                        )
                                    } else if (isTariffDataPresent && !hasTariffSubscription) {
                                        // Reached when tariff data is reported but has no
                                        // subscription, and battery-from-grid is not available. In
                                        // that case the earlier cases could not match.
                                        if (planResourcesString != null) {
                                            add(
                                                SubscriptionInfoResolver.createDisclaimerItem(
                                                    null,
                                                    StringFormatting.format(
                                                        optimizationS.formatter.context,
                                                        R.string.energy_management_no_active_tariff_data_usage_subscription_description_brand_any,
                                                        planResourcesString,
                                                        optimizationS.formatter.string(R.string.common_discover)
                                                    )
                                                )
                                            )
                                        }
                                    } else if (isBatteryFromGridAvailable &&
                                        !canToggleBatteryFromGrid &&
                                        o.batteryOptimization == false
                                    ) {
                                        // The battery hint needs the battery-from-grid command to
                                        // be not executable and battery optimization explicitly
                                        // false. A null value does not trigger it.
                                        add(
                                            SubscriptionInfoResolver.createDisclaimerItem(
                                                null,
                                                optimizationS.batteryHint.value
                                            )
                                        )
                                    }
                                }
                            }
                            ?: emptyList()
                        // If there is no energy management feature, the hint list is empty, so
                        // nothing is added here.
                        addAll(descriptions)
                    }
                }
                // A section with no items is dropped entirely rather than shown as a bare header.
                val optimizationSection = optimizationItems
                    .takeIf { it.isNotEmpty() }
                    ?.let { sectionItems ->
                        EnergyManagement.SectionItem(
                            optimizationS.optimizationHeader.value,
                            null,
                            sectionItems,
                            "energy_management_optimization_section_header"
                        )
                    }
                if (optimizationSection != null) {
                    add(optimizationSection)
                }

                // Optimized Devices section
                val actionPumping = actions.optimizedDevices
                val optimizedDevicesItems = buildList {
                    val items = actionPumping.strings
                    // The heat pump item needs an energy management feature and the
                    // optimized-devices helper's flag override. Without the override, no heat pump
                    // item appears, whatever data is reported.
                    val heatpumpItem = data.features()
                        ?.energyManagement
                        ?.let { o ->
                            if (!actionPumping.hasFlagOverride(data)) {
                                return@let null
                            }

                            // the tariff based heatpump optimization also needs tariff data usage switched on
                            val dynamicState = when {
                                // When plain heat pump optimization is reported, only its command
                                // decides whether a toggle is shown. Otherwise the tariff variant
                                // needs a reported value, an executable command and tariff data
                                // usage switched on.
                                o.heatpumpOptimization != null -> o.hasHeatpumpOptimizationCommand(CommandStatus.IsExecutable)
                                else -> o.heatpumpTariffOptimization != null &&
                                    o.hasHeatpumpTariffOptimizationCommand(CommandStatus.IsExecutable) &&
                                    o.tariffDataUsage == true
                            }
                            // The shown value prefers plain heat pump optimization, then the
                            // tariff variant, then false. Example: plain is null and tariff is
                            // true, so the value is true.
                            val isPumpingActive = o.heatpumpOptimization ?: o.heatpumpTariffOptimization ?: false
                            EnergyManagement.SwitchItem(
                                items.heatpumpTitle.value,
                                items.heatpumpSubtitle.value,
                                if (dynamicState) {
                                    MenuItemView.MenuItemToggleData(isPumpingActive, true)
                                } else {
                                    MenuItemView.MenuItemLabelData(items.formatter.stateLabel(isPumpingActive))
                                },
                                EnergyManagementActionItem.HeatpumpItem,
                                null,
                                "energy_management_heatpump"
                            )
                        }
                    if (heatpumpItem != null) {
                        add(heatpumpItem)
                    }
                    // The battery item is built only when battery optimization is reported. A null
                    // value yields no item instead of a false label.
                    val batteryItem = data.features()
                        ?.energyManagement
                        ?.let { o ->
                            data.features()?.energyManagement?.batteryOptimization?.let {
                                val dynamicState = if (o.batteryOptimization != null) {
                                    o.hasBatteryOptimizationCommand(CommandStatus.IsExecutable)
                                } else {
                                    false
                                }
                                val isBatteryActive = o.batteryOptimization
                                EnergyManagement.SwitchItem(
                                    items.batteryTitle.value,
                                    items.batterySubtitle.value,
                                    if (dynamicState) {
                                        MenuItemView.MenuItemToggleData(isBatteryActive ?: false, true)
                                    } else {
                                        MenuItemView.MenuItemLabelData(
                                            items.formatter.stateLabel(isBatteryActive ?: false)
                                        )
                                    },
                                    EnergyManagementActionItem.BatteryItem,
                                    null,
                                    "energy_management_battery"
                                )
                            }
                        }
                    if (batteryItem != null) {
                        add(batteryItem)
                    }
                    // The PV immersion heater item needs the helper's `hasUpdate` and a reported
                    // heater value. The toggle depends on the current heater feature's command,
                    // and a null current feature gives a read-only label.
                    val pvImmersionHeaterItem = data.features()
                        ?.energyManagement
                        ?.let { o ->
                            if (!actionPumping.hasUpdate(data)) {
                                return@let null
                            }
                            o.pvImmersionHeater?.let { dynamicState ->
                                val isImmersionHeaterActive =
                                    o.pvImmersionHeaterFeature.current?.hasCommand(CommandStatus.IsExecutable) == true
                                EnergyManagement.SwitchItem(
                                    items.pvImmersionHeaterTitle.value,
                                    items.pvImmersionHeaterSubtitle.value,
                                    if (isImmersionHeaterActive) {
                                        MenuItemView.MenuItemToggleData(dynamicState, true)
                                    } else {
                                        MenuItemView.MenuItemLabelData(items.formatter.stateLabel(dynamicState))
                                    },
                                    EnergyManagementActionItem.PvImmersionHeaterItem,
                                    null,
                                    "energy_management_pv_immersion_heater"
                                )
                            }
                        }
                    if (pvImmersionHeaterItem != null) {
                        add(pvImmersionHeaterItem)
                    }
                    // Each pair from `collectPairs` becomes one switch. It is titled by the dry
                    // contact device at that index, or by a fallback name when there is no device,
                    // and its tag carries the same index.
                    addAll(
                        OptimizedDevicesSectionBuilder.collectPairs(data)
                            .map { (index, configuration) ->
                                val device = data.dryContactDevice(index)
                                val dynamicState = if (device != null) {
                                    actionPumping.deviceNames.name(device)
                                } else {
                                    actionPumping.deviceNames.fallbackName(index)
                                }
                                EnergyManagement.SwitchItem(
                                    dynamicState,
                                    items.dryContactSubtitle.value,
                                    if (configuration.isCommandAllowed(CommandStatus.IsExecutable)) {
                                        MenuItemView.MenuItemToggleData(configuration.isEnabled(), true)
                                    } else {
                                        MenuItemView.MenuItemLabelData(items.formatter.stateLabel(configuration.isEnabled()))
                                    },
                                    EnergyManagementActionItem.DryContactItem(index),
                                    null,
                                    "energy_management_dry_contact_device_$index"
                                )
                            }
                    )
                    // Charging stations that pass `hasChargingMode` are sorted, and their tags are
                    // numbered from 1 by sorted position, not by station id. Every listed station
                    // must have a non-null station id, or the `!!` throws.
                    addAll(
                        data.chargingStations()
                            .values
                            .toList()
                            .filter { station -> OptimizedDevicesSectionBuilder.hasChargingMode(station) }
                            .sortedWith(ModelComparator(3))
                            .mapIndexed { index, model ->
                                val dynamicState = actionPumping.chargingStationNames.name(model)
                                EnergyManagement.NavigationItem(
                                    dynamicState,
                                    items.chargingStationSubtitle.value,
                                    EnergyManagementActionItem.ChargingStationItem(model.stationId()!!),
                                    "energy_management_charging_station_${index + 1}"
                                )
                            }
                    )
                }
                val optimizedDevicesSection = optimizedDevicesItems
                    .takeIf { it.isNotEmpty() }
                    ?.let { sectionItems ->
                        EnergyManagement.SectionItem(
                            actionPumping.strings.optimizedDevicesHeader.value,
                            null,
                            sectionItems,
                            "energy_management_optimized_devices_header"
                        )
                    }
                if (optimizedDevicesSection != null) {
                    add(optimizedDevicesSection)
                }

                // Extras section
                val pvShiftAndCurtailment = actions.extras
                val extrasItems = buildList {
                    val items = pvShiftAndCurtailment.strings
                    // PV prioritization is offered only when both the prioritization value and its
                    // order are reported. It is a navigation item with no trailing state.
                    val pvPrioritizationItem = data.features()
                        ?.energyManagement
                        ?.let { o ->
                            if (o.pvPrioritization == null) return@let null
                            if (o.pvPrioritizationOrder == null) return@let null

                            EnergyManagement.NavigationItem(
                                items.pvPrioritizationTitle.value,
                                items.pvPrioritizationSubtitle.value,
                                EnergyManagementActionItem.PvPrioritizationItem,
                                "energy_management_pv_prioritization"
                            )
                        }
                    if (pvPrioritizationItem != null) {
                        add(pvPrioritizationItem)
                    }
                    val weatherForecastItem = data.features()
                        ?.energyManagement
                        ?.let { o ->
                            if (o.weatherForecast == null) return@let null

                            // The same helper check that decides the toggle here is also used for
                            // the disclaimer below. So the disclaimer can only appear when this
                            // item shows a read-only label.
                            val canToggle = pvShiftAndCurtailment.canChangeWeatherForecast(data)
                            val isActive = o.weatherForecast
                            EnergyManagement.SwitchItem(
                                items.weatherForecastTitle.value,
                                items.weatherForecastSubtitle.value,
                                if (canToggle) {
                                    MenuItemView.MenuItemToggleData(isActive ?: false, true)
                                } else {
                                    MenuItemView.MenuItemLabelData(items.formatter.stateLabel(isActive ?: false))
                                },
                                EnergyManagementActionItem.WeatherForecastItem,
                                null,
                                "energy_management_weather_forecast"
                            )
                        }
                    if (weatherForecastItem != null) {
                        add(weatherForecastItem)
                    }
                    val weatherCompensationController = pvShiftAndCurtailment.optimizedDevices
                    val disclaimerItem = data.features()
                        ?.energyManagement
                        ?.let { o ->
                            val heatpumpOptimization =
                                weatherCompensationController.resolveFlag(data)
                            val batteryOptimization =
                                OptimizedDevicesSectionBuilder.readFlag(data)
                            // at least one optimization is known and none of the known ones is on
                            val isOptimizationOff = if (heatpumpOptimization != null && batteryOptimization != null) {
                                !heatpumpOptimization && !batteryOptimization
                            } else if (heatpumpOptimization != null) {
                                !heatpumpOptimization
                            } else {
                                batteryOptimization != null && !batteryOptimization
                            }
                            // The disclaimer needs three things together: the forecast cannot be
                            // changed, a forecast value is reported, and optimization is off by
                            // the rule above.
                            if (!pvShiftAndCurtailment.canChangeWeatherForecast(data) &&
                                o.weatherForecast != null &&
                                isOptimizationOff
                            ) {
                                EnergyManagement.DescriptionItem(
                                    items.weatherForecastDisclaimer.value,
                                    "energy_management_weather_forecast_disclaimer"
                                )
                            } else {
                                null
                            }
                        }
                    if (disclaimerItem != null) {
                        add(disclaimerItem)
                    }
                }
                val extrasSection = extrasItems
                    .takeIf { it.isNotEmpty() }
                    ?.let { sectionItems ->
                        EnergyManagement.SectionItem(
                            pvShiftAndCurtailment.strings.extrasHeader.value,
                            null,
                            sectionItems,
                            "energy_management_extras_header"
                        )
                    }
                if (extrasSection != null) {
                    add(extrasSection)
                }

                // System protection section
                val abnormalLoad = actions.systemProtection.strings
                val systemProtectionItems = buildList {
                    // Overload protection is shown only when the feature reports a value. The
                    // navigation item has no subtitle.
                    val overloadProtectionItem = data.features()
                        ?.energyManagement
                        ?.let { o ->
                            if (o.overloadProtection == null) {
                                return@let null
                            }

                            EnergyManagement.NavigationItem(
                                abnormalLoad.overloadProtectionTitle.value,
                                null,
                                EnergyManagementActionItem.OverloadProtectionItem,
                                "energy_management_overload_protection"
                            )
                        }
                    if (overloadProtectionItem != null) {
                        add(overloadProtectionItem)
                    }
                }
                val systemProtectionSection = systemProtectionItems
                    .takeIf { it.isNotEmpty() }
                    ?.let { sectionItems ->
                        EnergyManagement.SectionItem(
                            abnormalLoad.systemProtectionHeader.value,
                            null,
                            sectionItems,
                            "energy_management_system_protection_header"
                        )
                    }
                if (systemProtectionSection != null) {
                    add(systemProtectionSection)
                }
            }

            val isRefreshing = data.isRefreshing()
            // The subscribed flag only means that tariff data usage is reported while the feature
            // flag is on. It checks no purchases, so an installation without a plan can still get
            // true.
            val isSubscribed = if (featureAccess.isEnabled(FeatureFlags.tariffOptimization.key)) {
                data.features()?.energyManagement?.tariffDataUsage != null
            } else {
                false
            }
            // The last argument is true only when no section at all was built. For example, a
            // gateway with no energy management feature and no matching devices or stations gives
            // true.
            EnergyManagement.ViewState(
                isRefreshing,
                isSubscribed,
                items,
                helpType,
                items.isEmpty(),
            )
        }

        2 -> {
            val vm = first as WifiSetupViewModel
            val installationId = second as String
            // The captured value must be the parsed QR code result. Its `ssid` and `wpa2Password`
            // fields give the network name and password.
            val wifi = third as WifiAccessPoint
            val gatewayGroup = p1 as GatewayGroup
            val ssid = wifi.ssid
            val bssid = wifi.wpa2Password
            // Default credentials are used when either the SSID or the password is null or empty. A
            // partly known access point is not used.
            val accessPointCredentials =
                if (ssid.isNullOrEmpty() || bssid.isNullOrEmpty()) {
                    // The fallback credentials come from the view model's camera helper, built
                    // from the installation id and the gateway group passed as the argument.
                    vm.cameraHelper.createAccessPointCredentials(installationId, gatewayGroup)
                } else {
                    // The password is passed first, then the SSID, so swapping them would silently
                    // mix up the pair.
                    AccessPointCredentials(bssid, ssid)
                }

            // The branch returns the credentials themselves; nothing is stored on the view model
            // here.
            accessPointCredentials
        }

        else -> {
            // The fallback branch expects a tariff contract view state, its presenter and new
            // validation data. It ignores the argument.
            val initialState = first as TariffsContractData.ViewState
            val vm = second as TariffsContractDataPresenter
            val validationData = third as TariffsContractData.ValidationData

            // The new validation data starts from the presenter's current view state, not from
            // `initialState`, and only the first and last name are replaced. All other fields of
            // `initialState` are kept as they were.
            initialState.copy(
                validationData = vm.viewState.validationData.copy(
                    firstName = validationData.firstName,
                    lastName = validationData.lastName,
                )
            )
        }
    }
}
