/*
 * Builds the power-balance cockpit screen from live installation data. On each installation change
 * it subscribes to the gateway's power balance, energy storage, subscription flag, heatpump and
 * photovoltaic models, and hands each subscription to addDisposable. Every emission calls
 * updateView, which picks between showBalance and showNoData. When it shows data, it merges
 * photovoltaic power into the delivered entries and heatpump power into the received entries. It
 * then turns each entry into a ConsumerItem through createBalanceItem, and entries of Unknown type
 * are dropped.
 */
package com.zenbetor.vicare.screen.analysis.cockpit.power

import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.analysis.listitem.ItemDescription
import com.zenbetor.vicare.util.extension.findIndex
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel
import com.zenbetor.viconnect.logic.installation.value.DevicePowerBalance
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus
import contract.CockpitPowerBalanceContract
import devices.PowerBalanceModel
import devices.VicarePlusContract
import javax.inject.Inject
import heating.HeatpumpModel
import unnamed.NumberFormatter
import powerbalance.PowerBalanceSection
import ui.ConsumerItem
import ui.StringResource
import valueformat.ValueFormatter

class CockpitPowerBalancePresenter @Inject constructor(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: CockpitPowerBalanceContract.View,
) : BasePresenter<CockpitPowerBalanceContract.View>(installationModelManager, connectionManager, view),
    CockpitPowerBalanceContract.Presenter {

    override fun getScreenId() = "hems_power_balance"

    /**
     * Only the Correct and Adjusted statuses count as valid; any other status hides the balance
     * unless the heatpump reports power.
     */
    private fun isCalculationValid(powerBalance: PowerBalanceModel): Boolean {
        return powerBalance.status == HemsCalculationStatus.Correct
               || powerBalance.status == HemsCalculationStatus.Adjusted
    }

    private fun hasHeatpumpValue(heatpump: HeatpumpModel?): Boolean {
        return heatpump?.power != null
    }

    /**
     * Returns true when either the delivered or the received list has at least one entry, and
     * updateView requires that for a valid calculation to be shown.
     */
    private fun isPowerBalanceEmpty(powerBalance: PowerBalanceModel): Boolean {
        return powerBalance.delivered.isNotEmpty() || powerBalance.received.isNotEmpty()
    }

    /**
     * When the heatpump has power, the first Heatpump entry is replaced in place, or a new one is
     * put at the front. For example, [Grid, Heatpump] becomes [Grid, new Heatpump] and [Grid]
     * becomes [new Heatpump, Grid]. Without heatpump power the input list is returned unchanged.
     */
    private fun addHeatpumpBalance(
        powerBalanceList: List<DevicePowerBalance>,
        heatpump: HeatpumpModel?,
    ): List<DevicePowerBalance> = if (hasHeatpumpValue(heatpump)) {
        val result = powerBalanceList.toMutableList()
        // hasHeatpumpValue has already confirmed power is non-null, so this throw is not reached
        // on this path.
        val power = heatpump?.power ?: throw IllegalArgumentException("Required value was null.")
        val heatBalance = DevicePowerBalance(power.value, power.unit, DevicePowerBalance.Type.Heatpump)
        result.firstOrNull { it.type == DevicePowerBalance.Type.Heatpump }
            ?.let {
                // Indexing the input list is valid here because result is an unmodified copy of it
                // up to this point.
                val index = powerBalanceList.indexOf(it)
                result.set(index, heatBalance)
            } ?: result.add(0, heatBalance)
        result.toList()
    } else {
        powerBalanceList
    }

    /**
     * The photovoltaic entry is only touched when both power and unit are set; otherwise an
     * unchanged copy of the list comes back.
     */
    private fun replaceValueForPhotovoltaic(
        model: PhotovoltaicModel,
        list: List<DevicePowerBalance>,
    ): List<DevicePowerBalance> {

        val power = model.power
        val unit = model.unit
        val data = list.toMutableList()

        if (power != null && unit != null) {
            val index = data.findIndex { it.type == DevicePowerBalance.Type.Photovoltaic }
            val balance = DevicePowerBalance(power, unit, DevicePowerBalance.Type.Photovoltaic)
            // A null index means no Photovoltaic entry exists, so the new one is prepended rather
            // than replaced.
            index?.let { idx -> data.set(idx.toInt(), balance) } ?: data.add(0, balance)
        }

        return data
    }

    /**
     * Accumulator and Grid get direction-specific labels; the other known types use one label for
     * both directions. Unknown throws, so callers must filter it out first, as createBalanceItem
     * does.
     */
    private fun getTypeLabelResId(
        type: DevicePowerBalance.Type,
        isDelivered: Boolean,
    ) = when (type) {
        DevicePowerBalance.Type.Accumulator -> if (isDelivered) AppResources.StringIds.accumulatorDelivered else AppResources.StringIds.accumulatorReceived
        DevicePowerBalance.Type.Grid -> if (isDelivered) AppResources.StringIds.gridDelivered else AppResources.StringIds.gridReceived
        DevicePowerBalance.Type.Household -> AppResources.StringIds.household
        DevicePowerBalance.Type.Heatpump -> AppResources.StringIds.heatpump
        DevicePowerBalance.Type.Photovoltaic -> AppResources.StringIds.photovoltaic
        DevicePowerBalance.Type.VehicleChargingStation -> AppResources.StringIds.vehicleChargingStation
        // Ignore Unknown since it is checked before
        DevicePowerBalance.Type.Unknown -> error("ignore this branch - unreachable code")
    }

    /**
     * Mirrors getTypeLabelResId for icons, with the same direction split and the same Unknown
     * precondition.
     */
    private fun getTypeIconResId(type: DevicePowerBalance.Type, isDelivered: Boolean) = when (type) {
        DevicePowerBalance.Type.Accumulator -> if (isDelivered) AppResources.DrawableIds.accumulatorDelivered else AppResources.DrawableIds.accumulatorReceived
        DevicePowerBalance.Type.Grid -> if (isDelivered) AppResources.DrawableIds.gridDelivered else AppResources.DrawableIds.gridReceived
        DevicePowerBalance.Type.Household -> AppResources.DrawableIds.household
        DevicePowerBalance.Type.Heatpump -> AppResources.DrawableIds.heatpump
        DevicePowerBalance.Type.Photovoltaic -> AppResources.DrawableIds.photovoltaic
        DevicePowerBalance.Type.VehicleChargingStation -> AppResources.DrawableIds.vehicleChargingStation
        DevicePowerBalance.Type.Unknown -> error("ignore this branch - unreachable code")
    }

    /**
     * Returns null for Unknown entries so that the mapNotNull calls in updateView drop them from
     * the lists.
     */
    private fun createBalanceItem(
        balance: DevicePowerBalance,
        energyStorage: EnergyStorageModel?,
        isDelivered: Boolean,
        isVicarePlusSubscribed: Boolean,
    ): ConsumerItem? {

        val type = balance.type
        if (type == DevicePowerBalance.Type.Unknown) {
            // Unknown types are ignored
            return null
        }

        // Colour depends only on direction, not on device type.
        val balanceColor = if (isDelivered) AppResources.Colors.balanceDelivered else AppResources.Colors.balanceReceived
        val balanceLabelResId = getTypeLabelResId(type, isDelivered)

        val chargeLevel = energyStorage?.chargeLevel
        val energyStorageUnit = energyStorage?.unit
        // An Accumulator with both charge level and storage unit shows its charge level instead of
        // power. In every other case, or when that branch yields null, the elvis falls back to the
        // entry's own value and unit.
        val balanceOrChargingStateValue = if (type == DevicePowerBalance.Type.Accumulator && chargeLevel != null && energyStorageUnit != null) {
            ValueFormatter.format(chargeLevel, energyStorageUnit)
        } else {
            null
        } ?: ValueFormatter.format(balance.value, balance.unit)

        // Capacity is shown only if the type corresponds to Accumulator
        val maybeCapacity = if (type == DevicePowerBalance.Type.Accumulator) {
            // Capacity comes from the energy storage model, which may be absent, and it is filled
            // only for Accumulator entries.
            NumberFormatter.format(energyStorage?.capacity)
        } else {
            null
        }

        // Heatpump entries get an additional text message when the subscription flag is set
        val messageForHeatpump = AppResources.StringIds.heatpumpMessage
        // The message goes only on Heatpump entries, and only when subscribed; in practice
        // heatpump entries appear in the received list.
        val maybeMessageForHeatpump = if (isVicarePlusSubscribed && type == DevicePowerBalance.Type.Heatpump) {
            messageForHeatpump
        } else {
            null
        }

        return ConsumerItem(
            color = balanceColor,
            labelResId = balanceLabelResId,
            iconResId = getTypeIconResId(type, isDelivered),
            power = balanceOrChargingStateValue,
            capacity = maybeCapacity,
            message = maybeMessageForHeatpump,
        )
    }

    private fun updateView(
        powerBalance: PowerBalanceModel,
        energyStorage: EnergyStorageModel?,
        vicarePlus: VicarePlusContract?,
        heatpump: HeatpumpModel?,
        photovoltaic: PhotovoltaicModel?,
    ) {

        // && binds tighter than ||, so the balance shows when (status is valid and some entry
        // exists) or the heatpump has power. For example, an invalid status with empty lists but 2
        // kW heatpump power still shows a received list holding just the heatpump.
        val showBalance = isCalculationValid(powerBalance) && isPowerBalanceEmpty(powerBalance)
                          || hasHeatpumpValue(heatpump)

        if (showBalance) {

            // A missing subscription model is treated as not subscribed.
            val isVicarePlusSubscribed = vicarePlus?.enabled ?: false

            val deliveredPowerBalanceList = if (photovoltaic != null) {
                replaceValueForPhotovoltaic(photovoltaic, powerBalance.delivered)
            } else {
                powerBalance.delivered
            }

            val deliveredList = deliveredPowerBalanceList.mapNotNull {
                createBalanceItem(
                    balance = it,
                    energyStorage = energyStorage,
                    isDelivered = true,
                    isVicarePlusSubscribed = isVicarePlusSubscribed,
                )
            }
            // Heatpump power is merged only into the received side; delivered gets the
            // photovoltaic merge instead.
            val receivedMergedList = addHeatpumpBalance(powerBalance.received, heatpump)
            val receivedList = receivedMergedList.mapNotNull {
                createBalanceItem(
                    balance = it,
                    energyStorage = energyStorage,
                    isDelivered = false,
                    isVicarePlusSubscribed = isVicarePlusSubscribed,
                )
            }
            // The style and the single description item are fixed; only the two lists vary between
            // calls.
            view.showBalance(
                powerBalanceStyle = PowerBalanceSection.PowerBalanceStyle.DEFAULT,
                listDelivered = deliveredList,
                listReceived = receivedList,
                payableList = listOf(
                    ItemDescription(StringResource(AppResources.StringIds.powerBalanceDescription))
                ),
            )
        } else {
            view.showNoData()
        }
    }

    /**
     * Without a gateway it returns before subscribing to anything, so the view gets no updates
     * from this method. Each callback passes its freshly emitted model for one argument of
     * updateView and the installation's objects for the rest.
     */
    override fun onInstallationChanged(installation: InstallationModel) {
        super.onInstallationChanged(installation)

        val hemsModel = installation.gateway ?: return
        val energyStorage = installation.energyStorage
        val device = installation.device
        val vicarePlus = device?.vicarePlus
        val gatewayModel = installation.heatingGateway
        val photovoltaic = installation.photovoltaic

        // The energy storage subscription is registered only when the installation has storage.
        energyStorage?.let { storage ->
            addDisposable(
                storage.subscribe { model ->
                    updateView(hemsModel.powerBalance, model, vicarePlus, gatewayModel.heatpump, photovoltaic)
                }
            )
        }

        // The power-balance subscription is always registered once a gateway exists, because the
        // gateway was checked above.
        addDisposable(
            hemsModel.powerBalance.subscribe { model ->
                updateView(model, energyStorage, vicarePlus, gatewayModel.heatpump, photovoltaic)
            }
        )

        addDisposable(
            vicarePlus?.subscribe { model ->
                updateView(hemsModel.powerBalance, energyStorage, model, gatewayModel.heatpump, photovoltaic)
            }
        )

        addDisposable(
            gatewayModel.heatpump?.subscribe { model ->
                updateView(hemsModel.powerBalance, energyStorage, vicarePlus, model, photovoltaic)
            }
        )

        addDisposable(
            photovoltaic?.subscribe { model ->
                updateView(hemsModel.powerBalance, energyStorage, vicarePlus, gatewayModel.heatpump, model)
            }
        )
    }
}
