package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.value.DevicePowerBalance
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus
import com.zenbetor.viconnect.logic.installation.value.Unit
import unnamed.PowerUnitConvertersKt.toPowerDecimal
import unnamed.ValueMapper3 as DeviceTypeSortKey

/**
 * Utility object that provides methods to build, compare and convert HEMS (Home Energy Management System) power balance data
 * into various UI-ready item types.
 */
object PowerBalanceUtil {
    /**
     * Sort key of a device type, used as the second criterion of [itemComparator].
     */
    @JvmField
    val deviceTypeSortKey = DeviceTypeSortKey(4)

    /**
     * Sorts delivering items first, then by device type and finally by address (items without address last).
     */
    @JvmField
    val itemComparator: Comparator<BalanceItem> = compareByDescending<BalanceItem> { it.isDeliveringEnergy }
        .thenBy { deviceTypeSortKey(it.deviceType) as Comparable<*> }
        .thenBy { it.address ?: Int.MAX_VALUE }

    /**
     * Interface describing a single power balance item, to be used for sorting and compound comparison.
     * Implementors must provide information about delivery direction (production or consumption)
     * and device classification.
     */
    interface BalanceItem : Comparable<BalanceItem> {
        val isDeliveringEnergy: Boolean
        val deviceType: DevicePowerBalance.Type

        val address: Int?

        override fun compareTo(other: BalanceItem): Int {
            // Natural ordering is the same as itemComparator, so sorted() and
            // sortedWith(itemComparator) agree. Items equal on delivery direction, type and
            // address compare as 0 and keep their input order under a stable sort.
            return itemComparator.compare(this, other)
        }
    }

    /**
     * Wrapper for [ConsumerCompactItem] allowing compound comparison with [BalanceItem].
     *
     * @property item The actual UI-ready compact power balance item.
     * @property isDeliveringEnergy Indicates if the item delivers energy (production) or consumes (consumption).
     * @property deviceType The type of the device represented by this item.
     * @property address The address of the item.
     */
    data class ComparableCompactItem(
        val item: ConsumerCompactItem,
        override val isDeliveringEnergy: Boolean,
        override val deviceType: DevicePowerBalance.Type,
        override val address: Int?
    ) : BalanceItem

    /**
     * Wrapper for [DataPoint] allowing compound comparison with [BalanceItem].
     *
     * @property item The actual UI-ready data point.
     * @property isDeliveringEnergy Indicates if the item delivers energy (production) or consumes (consumption).
     * @property deviceType The type of the device represented by this item.
     * @property address The address of the item.
     */
    data class ComparableItem(
        val item: DataPoint,
        override val isDeliveringEnergy: Boolean,
        override val deviceType: DevicePowerBalance.Type,
        override val address: Int?
    ) : BalanceItem

    /**
     * Whether the feature holds any production or consumption balances.
     */
    @JvmStatic
    val IdentifiableModel.hasBalances: Boolean
        get() {
            // Precondition: the receiver must be a PowerBalanceFeature, otherwise the unchecked
            // cast throws ClassCastException.
            val powerBalanceFeature = this as PowerBalanceFeature
            // True when either list holds at least one entry, so a feature with only consumption
            // balances also counts.
            return powerBalanceFeature.productionBalances.isNotEmpty()
                    || powerBalanceFeature.consumptionBalances.isNotEmpty()
        }

    /**
     * Modifies a list of [DevicePowerBalance] to ensure the correct value of the
     * PV value from the installation data is present and ordered as the first item.
     *
     * This method extends a list with the supplied [PhotovoltaicModel] and [EnergyStorageModel].
     *
     * @param feature The [IdentifiableModel] feature containing status and power balances.
     * @param energyStorage The model representing energy storage information.
     * @param gatewayModel The gateway model holder containing current gateway data.
     * @param photovoltaicModel The photovoltaic model to use for PV power calculation.
     *
     * @return List of production [DevicePowerBalance]s with the PV and accumulator power of the installation.
     */
    @JvmStatic
    fun withPhotovoltaicBalance(
        feature: IdentifiableModel,
        energyStorage: EnergyStorageModel?,
        gatewayModel: GatewayModelHolder?,
        photovoltaicModel: PhotovoltaicModel?
    ): List<DevicePowerBalance> {
        // Same precondition as hasBalances: a non-PowerBalanceFeature argument throws
        // ClassCastException.
        val powerBalanceFeature = feature as PowerBalanceFeature

        // Both non-else branches yield the production list. The condition only decides whether to
        // go on or to return an empty list early, which skips the PV and accumulator steps
        // entirely.
        val balances = when {
            (
                    powerBalanceFeature.status == HemsCalculationStatus.Correct
                            || powerBalanceFeature.status == HemsCalculationStatus.Adjusted
                    )
                    && feature.hasBalances -> powerBalanceFeature.productionBalances

            // Reached when the status is neither Correct nor Adjusted, or no balances exist. Live
            // gateway HEMS power still lets the PV value be injected, even into an empty list.
            gatewayModel?.currentHemsPower != null -> powerBalanceFeature.productionBalances

            else -> return emptyList()
        }
        // Both PV power and unit are needed. If either is null, the production list goes on to the
        // accumulator step unchanged.
        val pvPowerBalance = photovoltaicModel?.power
        val pvPowerUnit = photovoltaicModel?.unit
        // The accumulator replacement runs after the PV injection on both paths, so it sees the PV
        // entry.
        return withAccumulatorBalance(balances = if (pvPowerBalance != null && pvPowerUnit != null) {
            val hemsPhotovoltaicValue = DevicePowerBalance(
                pvPowerBalance,
                pvPowerUnit,
                DevicePowerBalance.Type.Photovoltaic,
            )
            // The copy leaves the feature's own list untouched.
            ArrayList(balances).apply {
                // Only the first PV entry is replaced, and it keeps its position. If there is
                // none, the PV entry is prepended. Example: [Grid, Accumulator] becomes [PV, Grid,
                // Accumulator], while [Grid, PV] becomes [Grid, PV(new)].
                val index = indexOfFirst { it.type == DevicePowerBalance.Type.Photovoltaic }
                if (index != -1) {
                    this[index] = hemsPhotovoltaicValue
                } else {
                    this.add(0, hemsPhotovoltaicValue)
                }
            }
        } else balances,
                energyStorage = energyStorage)
    }

    /**
     * Modifies a list of [DevicePowerBalance] to ensure the correct value of the
     * heatpump value from the installation data is present and ordered as the first item.
     *
     * @param feature The [IdentifiableModel] feature containing status and power balances.
     * @param energyStorage The model representing energy storage information.
     * @param gatewayModel The gateway model holder containing current heatpump data.
     * @param featureFlags the [FeatureFlagManager] providing information on the enabled [FeatureFlag]s.
     * @return List of consumption [DevicePowerBalance]s with the heatpump and accumulator power of the installation.
     */
    @JvmStatic
    fun buildBalancesWithHeatpump(
        feature: IdentifiableModel,
        energyStorage: EnergyStorageModel?,
        gatewayModel: GatewayModelHolder?,
        featureFlags: FeatureFlagManager,
    ): List<DevicePowerBalance> {
        // Precondition: the feature must be a PowerBalanceFeature, otherwise the cast throws
        // ClassCastException.
        val powerBalanceFeature = feature as PowerBalanceFeature

        val balances = when {
            (
                    powerBalanceFeature.status == HemsCalculationStatus.Correct
                            || powerBalanceFeature.status == HemsCalculationStatus.Adjusted
                    )
                    && feature.hasBalances -> powerBalanceFeature.consumptionBalances

            // Both non-else branches yield the consumption list. The check only decides between
            // going on and returning empty.
            gatewayModel?.currentHemsPower != null -> powerBalanceFeature.consumptionBalances

            else -> return emptyList()
        }
        // Heatpump injection depends only on gateway HEMS power, not on the calculation status.
        val hemsBalances = if (gatewayModel?.currentHemsPower != null) {
            val numberUnit = gatewayModel.currentHemsPower
            // This re-reads the property, and checkNotNull narrows it to non-null. It throws
            // IllegalStateException if the value became null since the check above.
            checkNotNull(numberUnit)
            val value = numberUnit.value
            val unit = numberUnit.unit
            // A missing unit throws IllegalStateException here, whereas the PV path just skips
            // injection.
            checkNotNull(unit)

            val hemsCoop = DevicePowerBalance(value, unit, DevicePowerBalance.Type.Heatpump)
            ArrayList(balances).apply {
                // Replaces the first Heatpump entry in place, or prepends one at index 0 when
                // absent.
                val index = indexOfFirst { it.type == DevicePowerBalance.Type.Heatpump }
                if (index != -1) {
                    this[index] = hemsCoop
                } else {
                    this.add(0, hemsCoop)
                }
            }
        } else balances
        // The accumulator replacement runs after heatpump injection and before flag filtering.
        val hemsAccFilteredBalances = withAccumulatorBalance(balances = hemsBalances,
                energyStorage = energyStorage)
        // With the flag off, every PhotovoltaicsHeater entry is removed. With it on, the list
        // passes through unchanged.
        return if (featureFlags.getBooleanValue(
                        FeatureFlag.ShowPvImmersionHeaterFlag.INSTANCE)) {
            hemsAccFilteredBalances
        } else {
            hemsAccFilteredBalances.filter { it.type != DevicePowerBalance.Type.PhotovoltaicsHeater }
        }
    }

    /**
     * Replaces the first accumulator balance with the current power of the given [energyStorage].
     */
    @JvmStatic
    fun withAccumulatorBalance(
        balances: List<DevicePowerBalance>,
        energyStorage: EnergyStorageModel?
    ): List<DevicePowerBalance> {
        // Both power and unit are needed. Otherwise the input list instance is returned as is.
        val storagePower = energyStorage?.currentPower
        val storagePowerUnit = energyStorage?.currentPowerUnit
        return if (storagePower != null && storagePowerUnit != null) {
            val accumulatorBalance = DevicePowerBalance(
                storagePower,
                storagePowerUnit,
                DevicePowerBalance.Type.Accumulator,
            )
            // Unlike PV and heatpump, an accumulator entry is never added. Only the first existing
            // one is replaced, so a list without one comes back as an unchanged copy.
            ArrayList(balances).apply {
                val index = indexOfFirst { it.type == DevicePowerBalance.Type.Accumulator }
                if (index != -1) {
                    this[index] = accumulatorBalance
                }
            }
        } else balances
    }

    /**
     * Formats a power value with its unit (a null unit counts as watts), as PowerFormatKt's
     * formatPowerValue does.
     */
    private fun formatPowerValue(unit: Unit?, value: Float?): String = unit.formatPowerValue(value)

    /**
     * Creates a [ComparableCompactItem] for a dry contact device.
     * Used for displaying dry contact devices in the UI.
     *
     * @param device The [Addressable] representing the dry contact device.
     * @param nameProvider The [NotificationParams] providing display information.
     * @return [ComparableCompactItem] representing the dry contact device, or null if not available.
     */
    @JvmStatic
    fun createDryContactItem(
        device: Addressable,
        nameProvider: NotificationParams,
    ): ComparableCompactItem? {
        // Returns null when the device has no current power, or when its unit is null. The return
        // inside the inline let exits the whole function.
        return device.currentPower?.let { loadPower ->
            val powerValue = loadPower.value
            device.currentPower?.let { loadPowerUnit ->
                val powerUnit = loadPowerUnit.unit ?: return null

                // The display name is resolved only once power and unit are known to be present.
                val displayName = nameProvider.getDisplayName(device)

                // value and unit strings come from this converted value, while formattedValue
                // below uses the raw value and unit.
                val powerInWatt = toPowerDecimal(powerUnit, powerValue)

                val valueStr = powerInWatt.toValueString()
                val unitStr = powerInWatt.toUnitPrefix() + Unit.Watt
                val valueTextFormatted = formatPowerValue(unit = powerUnit, value = powerValue)

                // Dry contacts always count as consumption. Their address is kept so that several
                // contacts sort by address.
                ComparableCompactItem(
                    item = ConsumerCompactItem(
                        indicatorColorRes = R.color.hems_accent_consumption,
                        iconRes = R.drawable.ic_other_device,
                        title = displayName,
                        formattedValue = valueTextFormatted,
                        value = valueStr,
                        unit = unitStr
                    ),
                    isDeliveringEnergy = false,
                    deviceType = DevicePowerBalance.Type.DryContact,
                    address = device.address
                )
            }
        }
    }

    /**
     * Creates a [ComparableCompactItem] for a vehicle charging station.
     * Used for displaying charging station devices in the UI.
     *
     * @param model The [VehicleChargingStationModel] representing the charging station.
     * @param nameProvider The [BusAddressCommands] providing display name information.
     * @return [ComparableCompactItem] representing the charging station, or null if not available.
     */
    @JvmStatic
    fun createChargingStationItem(
        model: VehicleChargingStationModel,
        nameProvider: BusAddressCommands
    ): ComparableCompactItem? {
        // Returns null when there is no charging power or its unit is null.
        return model.chargingPower?.let { chargingPower ->
            val powerValue = chargingPower.value
            model.chargingPower?.let { powerUnit ->
                val unit = powerUnit.unit ?: return null

                val displayName = nameProvider.getDisplayName(model)

                val powerInWatt = toPowerDecimal(unit, powerValue)

                val valueStr = powerInWatt.toValueString()
                val unitStr = powerInWatt.toUnitPrefix() + Unit.Watt
                val valueTextFormatted = formatPowerValue(unit = unit, value = powerValue)

                // Address is null, so charging stations sort as Int.MAX_VALUE after any addressed
                // item of the same type.
                ComparableCompactItem(
                    item = ConsumerCompactItem(
                        indicatorColorRes = R.color.hems_accent_consumption,
                        iconRes = R.drawable.ic_charging_station,
                        title = displayName,
                        formattedValue = valueTextFormatted,
                        value = valueStr,
                        unit = unitStr
                    ),
                    isDeliveringEnergy = false,
                    deviceType = DevicePowerBalance.Type.VehicleChargingStation,
                    address = null
                )
            }
        }
    }

    /**
     * Converts a [DevicePowerBalance] to a [ComparableCompactItem] for sorting and compound comparison.
     *
     * @param balance The [DevicePowerBalance] to convert.
     * @param isDeliveringEnergy Indicates if the item delivers energy (production or feed in).
     * @return [ComparableCompactItem] representing the power balance, or null if type is unknown or the power is zero.
     */
    @JvmStatic
    fun toDisplayItem(
        balance: DevicePowerBalance,
        isDeliveringEnergy: Boolean
    ): ComparableCompactItem? {
        val type = balance.type
        val unit = balance.unit
        val powerValue = balance.value

        // Unknown types and an exact zero power are dropped. Any non-zero value, however small,
        // still yields an item.
        if (
            type == DevicePowerBalance.Type.Unknown
            || powerValue == .0F
        ) return null

        // Grid cases must come before the generic delivery check. Delivering grid power means
        // consumption from the grid, and non-delivering grid power means feed-in.
        val color = when {
            type == DevicePowerBalance.Type.Grid && isDeliveringEnergy -> R.color.hems_accent_grid_consumption
            type == DevicePowerBalance.Type.Grid && !isDeliveringEnergy -> R.color.hems_accent_grid_feed_in
            isDeliveringEnergy -> R.color.hems_accent_production
            else -> R.color.hems_accent_consumption
        }

        val powerInWatt = toPowerDecimal(unit, powerValue)

        // This when is exhaustive over the type. Unknown cannot get here because of the early
        // return above, but the branch is still required.
        val icon = when (type) {
            DevicePowerBalance.Type.Household -> R.drawable.ic_household
            DevicePowerBalance.Type.Heatpump -> R.drawable.ic_heatpump
            DevicePowerBalance.Type.Photovoltaic -> R.drawable.ic_solar
            // Grid and Accumulator flip their icon and title with direction: consumption or
            // feed-in, discharging or charging.
            DevicePowerBalance.Type.Grid -> when {
                isDeliveringEnergy -> R.drawable.ic_consumption
                else -> R.drawable.ic_feed_in
            }
            DevicePowerBalance.Type.VehicleChargingStation -> R.drawable.ic_charging_station
            DevicePowerBalance.Type.Accumulator -> when {
                isDeliveringEnergy -> R.drawable.ic_discharging
                else -> R.drawable.ic_charging
            }
            DevicePowerBalance.Type.PhotovoltaicsHeater -> R.drawable.ic_pv_heater
            DevicePowerBalance.Type.DryContact -> R.drawable.ic_other_device
            DevicePowerBalance.Type.Unknown -> {
                // ignore this branch
                ErrorReporter.throwIllegalState("ignore this branch - unreachable code")
                // If throwIllegalState returns normally, the function yields null.
                return null
            }
        }
        val title = when (type) {
            DevicePowerBalance.Type.Household -> R.string.hems_power_balance_energy_consumer_household
            DevicePowerBalance.Type.Heatpump -> R.string.hems_power_balance_energy_consumer_heat_pump
            DevicePowerBalance.Type.Photovoltaic -> R.string.hems_power_balance_energy_consumer_photovoltaic
            DevicePowerBalance.Type.Grid -> when {
                isDeliveringEnergy -> R.string.hems_power_balance_energy_consumer_grid_consumption
                else -> R.string.hems_power_balance_energy_consumer_grid_feed_in
            }

            DevicePowerBalance.Type.VehicleChargingStation -> R.string.hems_car_charger
            DevicePowerBalance.Type.Accumulator -> {
                if (isDeliveringEnergy) {
                    R.string.hems_power_balance_energy_consumer_battery_discharging
                } else {
                    R.string.hems_power_balance_energy_consumer_battery_charging
                }
            }
            DevicePowerBalance.Type.PhotovoltaicsHeater -> R.string.settings_device_pv_immersion_heater
            DevicePowerBalance.Type.DryContact -> R.string.common_other_device
            DevicePowerBalance.Type.Unknown -> {
                // ignore this branch
                ErrorReporter.throwIllegalState("ignore this branch - unreachable code")
                return null
            }
        }
        val valueTextFormatted = formatPowerValue(
            unit = unit,
            value = powerValue
        )
        // Items built from balances always carry a null address, so within a type they compare
        // equal on the last key.
        ComparableCompactItem(
            item = ConsumerCompactItem(
                indicatorColorRes = color,
                iconRes = icon,
                titleRes = title,
                formattedValue = valueTextFormatted,
                value = powerInWatt.toValueString(),
                unit = powerInWatt.toUnitPrefix() + Unit.Watt
            ),
            isDeliveringEnergy = isDeliveringEnergy,
            deviceType = type,
            address = null
        ).let { item ->
            return item
        }
    }

    /**
     * Converts a list of [DevicePowerBalance] instances to a list of [ComparableCompactItem]s.
     *
     * The color indicator will be set according to the given delivery state:
     * - Production or feed-in: "production" highlight color ([R.color.hems_accent_production])
     * - Consumption or grid consumption: "consumption" highlight color ([R.color.hems_accent_consumption])
     *
     * Specific icon and title resources are used depending on the device type.
     *
     * @param list The list of [DevicePowerBalance] values to convert.
     * @param isDeliveringEnergy Boolean flag indicating whether the balances should be shown in the
     *                           "production or feed-in" (`true`) or "consumption" (`false`) state.
     * @return A list of [ComparableCompactItem]s ready for UI display.
     */
    @JvmStatic
    fun toDisplayItems(
        list: List<DevicePowerBalance>,
        isDeliveringEnergy: Boolean,
    ): ArrayList<ComparableCompactItem> = list.mapNotNullTo(ArrayList()) { toDisplayItem(it, isDeliveringEnergy) }

    /**
     * Converts a list of [DevicePowerBalance] to [ComparableItem]s.
     * Can be used to sort comparable items list with [itemComparator].
     *
     * @param list List of [DevicePowerBalance].
     * @param energyStorage Optional [EnergyStorageModel] for accumulator SOC display.
     * @param isDeliveringEnergy Boolean indicating if the balance is in a delivering/production state.
     * @param isHeatpumpSwitchedOn Boolean indicating heatpump on/off state.
     * @return List of [BalanceItem] items to be sortable or displayable in a unified list.
     */
    @JvmStatic
    fun toComparableItems(
        list: List<DevicePowerBalance>,
        energyStorage: EnergyStorageModel?,
        isDeliveringEnergy: Boolean,
        isHeatpumpSwitchedOn: Boolean
    ): ArrayList<ComparableItem> {
        return ArrayList<ComparableItem>().apply {
            for (balance in list) {
                // Unknown is skipped here as well as in toDisplayItem. Zero-power balances are
                // dropped because toDisplayItem returns null.
                if (balance.type == DevicePowerBalance.Type.Unknown) continue

                // Reuses the display item's color, icon, title and formatted value. Its value and
                // unit strings are not carried over.
                toDisplayItem(
                    balance = balance,
                    isDeliveringEnergy = isDeliveringEnergy
                )?.item?.let { compactItem ->
                    add(
                        ComparableItem(
                            item = DataPoint(
                                pillStatus = DataPoint.PillStatus.SolidPillStatus(compactItem.indicatorColorRes),
                                headerIconRes = compactItem.iconRes,
                                headerTitle = compactItem.titleRes,
                                overlineStr = compactItem.formattedValue,
                                subtitle = when (balance.type) {
                                    // Only shown while the heatpump is switched on
                                    DevicePowerBalance.Type.Heatpump -> when {
                                        // The heatpump subtitle appears only while the heatpump is
                                        // switched on.
                                        isHeatpumpSwitchedOn -> R.string.hems_power_balance_heatpump_electrical_heater_on
                                        else -> null
                                    }

                                    // Accumulator entries always get a subtitle and a
                                    // state-of-charge value. Other types get neither.
                                    DevicePowerBalance.Type.Accumulator -> R.string.hems_power_balance_energy_consumer_battery_sub_title
                                    else -> null
                                }?.let { StringResourceLocator(it) },
                                value = when (balance.type) {
                                    DevicePowerBalance.Type.Accumulator -> {
                                        // State of charge is rounded to an integer. A null
                                        // energyStorage passes a null charge to formatNumber.
                                        val socDisplayText = (energyStorage?.stateOfCharge).formatNumber(decimalCount = NumberRounder.Integer)
                                        socDisplayText
                                    }

                                    else -> null
                                }
                            ),
                            isDeliveringEnergy = isDeliveringEnergy,
                            deviceType = balance.type,
                            address = null
                        )
                    )
                }
            }
        }
    }
}
