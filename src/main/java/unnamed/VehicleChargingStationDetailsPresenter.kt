/*
 * Drives the details screen for one vehicle charging station, identified by `stationId`.
 * `setGatewayModel` subscribes to the station, the power limitations and the battery settings, and
 * every change re-runs `renderModel`. That method pushes the title, hero power value, charging
 * labels, theme colours, charging-mode item, sub-status and exception summary to the view. The
 * last rendered sub-status is kept so `showSetTemperatureError` can open the matching description
 * sheet. `viewState` records whether the sub-status alert has already appeared and is what
 * `saveState` returns. `onUpdate` opens the exception-state sheet, and `hideProgressDialog` opens
 * the legend sheet.
 */
package unnamed

import android.content.res.Resources
import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment
import com.zenbetor.vicare.screen.details.vehiclechargingstation.VehicleChargingStationDetailsScreen.ViewState
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateData
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel.SubStatus
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.SessionPhase
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode
import java.util.Locale

class VehicleChargingStationDetailsPresenter(
    installationModelManager: InstallationModelManager,
    view: VehicleChargingStationDetailsView,
    connectionManager: ConnectionManager,
    val stationId: String,
    val navigator: NavigationManager,
    val statusFormatter: ChargingStationIcons,
    val tileStyleProvider: ChargingStationTile,
    var viewState: ViewState,
    val exceptionFormatter: MoreCountFormatter,
    val limitationFilter: LimitationFilter,
    val titleFormatter: BusAddressCommands
) : BasePresenter<VehicleChargingStationDetailsView>(installationModelManager, connectionManager, view),
    VehicleChargingStationDetailsContract {

    /**
     * Sub-status from the latest `renderModel` call; it stays null until a render happens and is
     * null when the station reports none.
     */
    var subStatus: SubStatus? = null

    override val screenName = "vehicle_charging_station_details"

    override fun onSettingsClick() {
        navigator.openVehicleChargingStation(stationId)
    }

    /**
     * The saved state is the current `viewState`, so it includes whether the sub-status alert was
     * already shown.
     */
    override fun saveState(): Parcelable = viewState

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        // When the station is missing the screen navigates back, yet the power-limitation and
        // battery subscriptions below are still added; their renders then return early because the
        // station is null.
        when (val stationModel = gatewayModel.vehicleChargingStations[stationId] as VehicleChargingStationModel?) {
            null -> navigator.goBack()
            else -> addSubscription(stationModel.observe {
                renderModel(
                    gatewayModel.vehicleChargingStations[stationId] as VehicleChargingStationModel?,
                    gatewayModel.energyManagement.powerLimitations,
                    gatewayModel.batteryFeature?.settings?.value
                )
            })
        }

        addSubscription(gatewayModel.energyManagement.powerLimitations.subscribe {
            renderModel(
                gatewayModel.vehicleChargingStations[stationId] as VehicleChargingStationModel?,
                gatewayModel.energyManagement.powerLimitations,
                gatewayModel.batteryFeature?.settings?.value
            )
        })

        // Battery settings are only observed when both the feature and its settings exist;
        // otherwise renders receive null settings and no battery-use text is shown.
        val batteryFeature = gatewayModel.batteryFeature
        if (batteryFeature != null) {
            val settings = batteryFeature.settings
            if (settings != null) {
                addSubscription(settings.subscribe {
                    renderModel(
                        gatewayModel.vehicleChargingStations[stationId] as VehicleChargingStationModel?,
                        gatewayModel.energyManagement.powerLimitations,
                        settings.value
                    )
                })
            }
        }
    }

    override fun hideProgressDialog() {
        val view = view
        val titleRes = R.string.car_charger_details_current_charging_session
        val tracking = LegendFragment.Tracking("vehicle_charging_station_details_hints", "vehicle_charging_station_details_hints_cancel")
        // Shows the legend for charged energy and charging time, with tracking names for showing
        // and cancelling it.
        view.showLegendBottomSheet(LegendFragment.Configuration(legendItems, titleRes, tracking))
    }

    /**
     * Merges general and device limitations, keeps those whose `deviceId` equals this station's
     * id, then lets `limitationFilter` narrow them for Consumption. The session-phase info is
     * appended last. For example, one matching limitation with `SessionPhase.Multiple` gives
     * [limitation, three-phase info].
     */
    fun buildExceptionStates(stationModel: VehicleChargingStationModel, allPowerLimitation: ExceptionStateSource?): List<ExceptionStateData> {
        val limitations: Collection<ExceptionStateData> = if (allPowerLimitation != null) {
            val deviceId = stationModel.getStationId()
            val powerLimitations = listOf(allPowerLimitation.limitations(), allPowerLimitation.deviceLimitations()).flatten()
            limitationFilter.filter(
                powerLimitations.filter { (it as PowerLimitation).deviceId == deviceId },
                LimitationType.Consumption
            )
        } else {
            emptyList()
        }

        val sessionPhase = stationModel.sessionPhase
        val sessionPhaseState = if (sessionPhase != null) {
            when (sessionPhase) {
                SessionPhase.Single -> ExceptionStateData(R.drawable.ic_info, R.string.session_phase_charging_single_phase, null)
                SessionPhase.Multiple -> ExceptionStateData(R.drawable.ic_info, R.string.session_phase_charging_three_phase, null)
                // An unknown phase adds no entry.
                SessionPhase.Unknown -> null
            }
        } else {
            null
        }

        return buildList {
            addAll(limitations)
            if (sessionPhaseState != null) {
                add(sessionPhaseState)
            }
        }
    }

    fun renderModel(stationModel: VehicleChargingStationModel?, powerLimitations: ExceptionStateSource?, batterySettings: BatterySettings?) {
        val pausedMessageRes = R.string.car_charger_details_charging_paused_alert_message
        // The resource id is read before this early return, but nothing is rendered for a missing
        // station.
        if (stationModel == null) return

        val title = titleFormatter.getDisplayName(stationModel)
        val view = view
        view.setTitle(title)

        val power: NumberUnit<Float>? = stationModel.chargingPower
        val displayPower = if (power != null) {
            // A power value without a unit is treated as watts.
            val converted = UnitConverter.convert(power.unit ?: Unit.Watt, power.value)
            FormattedPower(PowerFormatter.formatValue(converted), PowerFormatterKt.formatUnit(converted), converted)
        } else {
            // Without a power reading, null still goes through the same conversion and formatting,
            // so a hero item is produced in both branches.
            val converted = UnitConverter.convert(Unit.Watt, null)
            FormattedPower(PowerFormatter.formatValue(converted), PowerFormatterKt.formatUnit(converted), converted)
        }

        val statusText = statusFormatter.formatStatus(stationModel.status)
        val resources: Resources = statusFormatter.resources
        val statusIcon = statusFormatter.statusIcon(stationModel.status) ?: 0
        val currentStatus = statusFormatter.formatStatus(stationModel.status)
        val powerDescription = PowerFormatterKt.formatDescription(displayPower.value, displayPower.unit, resources)
        // When `formatStatus` yields text, it is added on a second line under the power
        // description.
        val description = if (currentStatus != null) {
            powerDescription + "\n" + FormatUtils.formatString(resources, R.string.tile_currentStatus_description, currentStatus)
        } else {
            powerDescription
        }
        view.showHeroValue(HeroValueItem(displayPower.formattedValue, displayPower.formattedUnit, statusText, statusIcon, description))

        val chargedEnergy: NumberUnit<Float>? = stationModel.chargedEnergy
        val chargingDuration = stationModel.chargingDuration
        if (chargedEnergy != null && chargingDuration != null) {
            val energyText = ValueFormatter.format(chargedEnergy.value, chargedEnergy.unit, null, NumberRounder.UpToTwoFractionDigits)
            // The duration is treated as seconds: 5430 gives 5430/3600 = 1 hour and (5430 %
            // 3600)/60 = 30 minutes, shown as "1:30 h". Hours are not capped, so 90000 gives
            // "25:00 h".
            val durationText = String.format(Locale.getDefault(), "%01d:%02d", chargingDuration / 3600, chargingDuration % 3600 / 60) + " h"
            view.showChargingLabels(energyText, durationText)
        } else {
            // If either the energy or the duration is missing, `hideMenuItems` is called instead
            // of showing labels.
            view.hideMenuItems()
        }

        val tile = tileStyleProvider.createTile(stationModel)
        // The background attribute depends on whether the tile has an icon (non-zero `iconRes`).
        view.updateThemeColors(tile, if (tile.iconRes != 0) R.attr.hemsItemBackground else R.attr.colorOnPrimary)

        val operatingMode: OperatingMode? = stationModel.operatingModeFeature?.value
        // Any other operating mode, or none, fails this safe cast and hides the charging menu
        // items.
        val chargingMode = operatingMode as? VehicleChargingStationChargingMode
        if (chargingMode != null) {
            val address = stationModel.getAddress()
            // Battery use is looked up only when the station has an address and settings are
            // available; if no device matches, the value is null and no battery text is shown.
            val allowBatteryUse: Boolean? = if (address != null && batterySettings != null) {
                titleFormatter.findDevice(address, batterySettings)?.batteryUseEnabled
            } else {
                null
            }
            val modeText = statusFormatter.getChargingModeLabel(chargingMode)
            val modeIcon = ChargingStationIcons.getChargingModeIcon(chargingMode)
            val batteryText = when (allowBatteryUse) {
                true -> resources.getString(R.string.car_charger_details_use_of_battery_enabled)
                false -> resources.getString(R.string.car_charger_details_use_of_battery_disabled)
                null -> null
            }
            view.showMenuItem(modeIcon, modeText, batteryText)
        } else {
            view.hideChargingMenuItems()
        }

        val subStatus = stationModel.subStatus
        this.subStatus = subStatus
        if (subStatus != null) {
            val subStatusIcon = ChargingStationIcons.getSubStatusIcon(subStatus) ?: 0
            // A paused PV-excess state shows the paused message, while the other two sub-statuses
            // show the generic "active" text.
            val subStatusText: Int? = when (subStatus) {
                SubStatus.PvExcessNotSufficient -> pausedMessageRes
                SubStatus.OverloadProtectionActive,
                SubStatus.ChargingWithReducedPower -> R.string.common_active
            }
            view.showSubStatus(subStatusIcon, subStatusText ?: 0)

            // The alert is shown only once per screen state
            if (!viewState.alertShown) {
                // Replaced before the alert is shown, so later renders triggered by any of the
                // three subscriptions skip it; `saveState` then returns this flag.
                viewState = ViewState(true)

                // Only the PV-excess alert carries a message; the other two show a title alone.
                val alert: Pair<Int, Int?> = when (subStatus) {
                    SubStatus.PvExcessNotSufficient -> R.string.car_charger_details_charging_paused_alert_title to pausedMessageRes
                    SubStatus.OverloadProtectionActive -> R.string.car_charger_details_overload_protection_alert_title to null
                    SubStatus.ChargingWithReducedPower -> R.string.car_charger_details_reduced_power_alert_title to null
                }

                view.showSubStatusAlert(alert.first, alert.second)
            }
        } else {
            view.clearSubStatus()
        }

        val exceptionStates = buildExceptionStates(stationModel, powerLimitations)
        val hasExceptionStates = !exceptionStates.isEmpty()
        val firstState = exceptionStates.firstOrNull()
        // For example, three states show the first one's title, `exceptionFormatter.format(3)` and
        // `true`. An empty list gives a null title, `format(0)` and `false`.
        view.showExceptionStateSummary(firstState?.titleRes, exceptionFormatter.format(exceptionStates.size), hasExceptionStates)
    }

    /**
     * Opens the description sheet for the last rendered sub-status, and does nothing while it is
     * null.
     */
    override fun showSetTemperatureError() {
        val subStatus = subStatus
        if (subStatus != null) {
            val view = view
            val params = when (subStatus) {
                SubStatus.PvExcessNotSufficient -> pvExcessNotSufficientParams
                SubStatus.OverloadProtectionActive -> overloadProtectionParams
                SubStatus.ChargingWithReducedPower -> reducedPowerParams
            }
            view.showSubStatusDescription(params)
        }
    }

    /**
     * Does nothing if there is no gateway model or the station is absent. Otherwise the sheet
     * header uses the station's status icon and text, falling back to 0 and `common_unknown`, with
     * the same exception states as the summary.
     */
    override fun onUpdate() {
        val gatewayModel = currentGatewayModel()
        if (gatewayModel != null) {
            val stationModel = gatewayModel.vehicleChargingStations[stationId] as VehicleChargingStationModel?
            if (stationModel != null) {
                val powerLimitations = currentGatewayModel()?.energyManagement?.powerLimitations
                val statusIcon = statusFormatter.statusIcon(stationModel.status) ?: 0
                val statusTextRes = ChargingStationIcons.getStatusTextResId(stationModel.status) ?: R.string.common_unknown
                val data = ExceptionStateData(statusIcon, statusTextRes, null)
                val exceptionStates = buildExceptionStates(stationModel, powerLimitations)
                val params = ExceptionStateBottomSheetParams(data, exceptionStates, null, null)
                view.showExceptionStateSheet(params)
            }
        }
    }

    /**
     * Fixed legend and description-sheet parameters shared by all instances; each sub-status maps
     * to exactly one params object in `showSetTemperatureError`.
     */
    companion object {
        val legendItems = listOf(
            LegendFragment.LegendItem(R.drawable.ic_producing, R.string.car_charger_details_charged_energy, R.string.car_charger_details_charged_energy_description),
            LegendFragment.LegendItem(R.drawable.ic_timer, R.string.car_charger_details_charging_time, R.string.car_charger_details_charging_time_description)
        )

        val pvExcessNotSufficientParams = DescriptionBottomSheetFragment.Params(
            title = StringResourceLocator(R.string.car_charger_details_pv_excess_not_sufficient_alert_title),
            description = StringResourceLocator(R.string.car_charger_details_pv_excess_not_sufficient_alert_body),
            icon = R.drawable.ic_solar_default_no_production
        )

        val overloadProtectionParams = DescriptionBottomSheetFragment.Params(
            title = StringResourceLocator(R.string.car_charger_details_overload_protection_alert_title),
            description = StringResourceLocator(R.string.car_charger_details_overload_protection_alert_body),
            icon = R.drawable.ic_overload_protection_default_ok
        )

        val reducedPowerParams = DescriptionBottomSheetFragment.Params(
            title = StringResourceLocator(R.string.car_charger_details_reduced_power_alert_title),
            description = StringResourceLocator(R.string.car_charger_details_reduced_power_alert_body),
            icon = R.drawable.ic_charging_reduced_power
        )
    }
}
