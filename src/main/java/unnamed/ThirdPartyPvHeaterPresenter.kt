/*
 * Drives the detail screen of a third-party PV immersion heater. It subscribes to the gateway's
 * first feature node and, when present, to its HEMS schedule feature, and redraws the screen
 * whenever either one reports heater data. Each update fills the power section, a hero value with
 * status text, icon and accessibility description, and an optional disclaimer. A gateway without
 * feature nodes, or an update without heater data, dismisses the screen.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.PvHeaterPowerConsumptionStatus
import com.zenbetor.viconnect.logic.installation.value.Unit
import unnamed.PowerUnitConvertersKt.toPowerDecimal

class ThirdPartyPvHeaterPresenter(
    installationModelManager: InstallationModelManager,
    view: ThirdPartyPvHeaterScreen,
    connectionManager: ConnectionManager,
    private val navigator: NavigationManager,
    private val pvHeaterMapper: PvHeaterMapper,
    private val statusResourceProvider: ResourcesProvider
) : BasePresenter<ThirdPartyPvHeaterScreen>(installationModelManager, connectionManager, view),
    ThirdPartyPvHeaterView {
    override val screenName: String get() = SCREEN_NAME

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        // Both subscriptions are registered through addSubscription; the schedule subscription is
        // only attempted once a first feature node exists.
        gatewayModel.featureNodes?.featureNodes?.firstOrNull()?.also { node ->
            addSubscription(node.createNode(ListenerDispatcher (
                { heaterTileData, commandInfo ->
                    updateHeaterTile(heaterTileData, commandInfo)
                },
                gatewayModel
            )))
            // Schedule updates pass no command info, so overriddenByOtherDevice stays false and
            // they never add the disclaimer.
            gatewayModel.hemsFeatureNode?.scheduleFeature?.let { schedule ->
                addSubscription(
                    schedule.createNode(
                        GatewayModelCallback(
                            { heaterTileData, _ ->
                                updateHeaterTile(heaterTileData, null)
                            },
                            gatewayModel
                        )
                    )
                )
            }
        } ?: navigator.dismissScreen()
    }

    private fun updateHeaterTile(
        heaterTileData: PvHeaterPowerData?,
        commandInfo: CommandInfo?
    ) {
        // Missing data dismisses the screen instead of drawing it empty.
        if (heaterTileData == null) {
            navigator.dismissScreen()
            return
        }

        // Heater power
        view.setPvHeaterPower(pvHeaterMapper.map(heaterTileData))

        // Hero value
        val unknownValue by lazy { "-" to "" }

        // Active shows the converted power's display text and its unit; Standby shows 0 with the
        // Watt unit's text; any other status, or Active without a value, shows "-" with an empty
        // unit.
        val (valueText, unitText) = when (heaterTileData.pvHeaterPowerStatus) {
            PvHeaterPowerConsumptionStatus.Active -> {
                heaterTileData.pvHeaterPowerValue
                    ?.let { powerValue ->
                        val power = toPowerDecimal(requireNotNull(powerValue.unit), powerValue.value)
                        power.toDisplayString() to formatPowerUnit(power)
                    }
                    ?: unknownValue
            }
            PvHeaterPowerConsumptionStatus.Standby -> "0" to Unit.Watt.toString()
            else -> unknownValue
        }

        // Accessibility description
        val (value, unit) = when (heaterTileData.pvHeaterPowerStatus) {
            PvHeaterPowerConsumptionStatus.Active -> {
                heaterTileData.pvHeaterPowerValue?.value to heaterTileData.pvHeaterPowerValue?.unit
            }
            PvHeaterPowerConsumptionStatus.Standby -> 0f to Unit.Watt
            else -> null to null
        }

        val statusText = heaterTileData.pvHeaterPowerStatus?.let { statusResourceProvider.formatStatus(it) }
        // Without a status, the icon resource falls back to 0.
        val drawableRes = heaterTileData.pvHeaterPowerStatus?.let { statusResourceProvider.drawableRes(it) } ?: 0

        val tmp = formatPowerWithUnit(value, unit, statusResourceProvider.resources)
        // The status sentence is appended on a new line only when a status text exists.
        val accessibilityDescription = if (statusText != null) {
            FunctionalHelper.concat3(tmp, "\n", ResourceStrings.getStringSafe(statusResourceProvider.resources, R.string.tile_currentStatus_description, statusText))
        } else {
            tmp
        }


        view.showHeroValue(
            HeroValueItem(
                valueText,
                unitText,
                statusText,
                drawableRes,
                accessibilityDescription
            )
        )

        // This is true only when command info exists and its activeFlag is false; missing info
        // counts as not overridden.
        val overriddenByOtherDevice =  commandInfo?.activeFlag == false

        // Disclaimer
        view.setDisclaimers(
            buildList {
                // The disclaimer needs both positive power, such as 1.5, and an override; a
                // missing value counts as 0 and never qualifies.
                if ((heaterTileData.pvHeaterPowerValue?.value ?: 0f) > 0 && overriddenByOtherDevice) {
                    add(DisclaimerItem(R.string.screen_pvImmersionHeater_disclaimer_pvExcessToHeatOff, null))
                }
            }
        )
    }

    companion object {
        /**
         * Returned as screenName for this presenter.
         */
        const val SCREEN_NAME = "third_party_pv_heater_details"
    }
}
