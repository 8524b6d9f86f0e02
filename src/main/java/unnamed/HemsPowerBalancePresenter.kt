/*
 * Presents the power balance of a gateway. From the model's balance feature it builds photovoltaic
 * and consumer series and adds dry-contact and charging-station entries. It hands these to the
 * view with one fixed hint, or clears the view when there is nothing to show. After the first
 * update it subscribes to model changes through a listener given this presenter, the model and the
 * feature.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerStateFactory
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.DevicePowerBalance
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus

class HemsPowerBalancePresenter(
    modelSource: InstallationModelManager,
    connectionSource: ConnectionManager,
    pt: SeriesUpdater,
    private val powerAnalysis: PowerStateFactory,
    private val balanceSource: FeatureFlags2,
    private val dryContactSource: NotificationParams,
    private val chargingStationSource: BusAddressCommands
) : BasePresenter<SeriesUpdater>(modelSource, connectionSource, pt),
    CockpitBalancePresenter {

    override fun getTitle(): String = "hems_power_balance"

    override fun setGatewayModel(model: GatewayModel) {
        gatewayModel = model
        // Without a HEMS feature or its base feature, the model is still stored but no balance is
        // shown and no subscription is added.
        val gw = model.getHemsFeature() ?: return
        val uf = gw.baseFeature ?: return
        updateBalance(model, uf)
        addSubscription(
            model.observe(
                BalanceUpdateListener(
                    this,
                    model,
                    uf
                )
            )
        )
    }
    override fun onItemSelected(zd: DataPoint) {}

    fun updateBalance(model: GatewayModel, uf: IdentifiableModel) {
        // Throws ClassCastException if the base feature is not a PowerBalanceFeature.
        val lb = uf as PowerBalanceFeature

        var balancesPresent =
            lb.status == HemsCalculationStatus.Correct || lb.status == HemsCalculationStatus.Adjusted
        balancesPresent =
            balancesPresent && (!lb.filteredBalances.isEmpty() || !lb.powerBalances.isEmpty())
        // The view is cleared only when balances are missing and numberUnit has no minimum. For
        // example, status Adjusted with both lists empty and a null minimum clears it, while a set
        // minimum lets the series build anyway.
        if (!balancesPresent)
            if (model.getFeatures().numberUnit?.minimum == null) {
                view.clear()
                return
            }
        val pvSeries = PowerBalanceUtil.withPhotovoltaicBalance(
            uf,
            model.getStorageModel(),
            model.getFeatures().numberUnit,
            model.getPhotovoltaic()
        )
        val balances = PowerBalanceUtil.buildBalancesWithHeatpump(
            uf,
            model.getStorageModel(),
            model.getFeatures().numberUnit,
            balanceSource
        )
        // Devices for which no item can be created yield null, and mapNotNull drops them.
        val di = dryContactSource.getConsumingDevices(model).mapNotNull loop@{
            val item = PowerBalanceUtil.createDryContactItem(it, dryContactSource)
                ?: return@loop null
            ComparableItem<DevicePowerBalance>(
                item = item.compactItem.let {
                    DataPoint(
                        DataPoint.PillStatus.SolidPillStatus(it.indicatorColorRes),
                        it.iconRes,
                        null,
                        it.title,
                        it.formattedValue
                    )
                },
                pv = false,
                type = DevicePowerBalance.Type.DryContact,
                address = it.address,
            )
        }

        val charges = chargingStationSource.getChargingStations(model).mapNotNull loop@{
            val item = PowerBalanceUtil.createChargingStationItem(it, chargingStationSource)
                ?: return@loop null
            ComparableItem<DevicePowerBalance>(
                item = item.compactItem.let {
                    DataPoint(
                        DataPoint.PillStatus.SolidPillStatus(it.indicatorColorRes),
                        it.iconRes,
                        null,
                        it.title,
                        it.formattedValue
                    )
                },
                pv = false,
                type = DevicePowerBalance.Type.VehicleChargingStation,
                address = it.address,
            )
        }

        // True if any thermostat's range reports a power meter; a null flag, null thermostats or a
        // null feature sink each count as false.
        val usePm =
            model.getFeatureSink()?.thermostats?.any { it.getRange().usesPowerMeter ?: false } ?: false
        val pvPoints = PowerBalanceUtil.toComparableItems(
            pvSeries, model.getStorageModel(), pv = true, usePowerMeter = usePm
        ).toList().map { it.item }
        // Charging-station balances are filtered out because stations enter the list only through
        // charges. The resulting order is balance items, then charging stations, then dry
        // contacts.
        val items = (PowerBalanceUtil.toComparableItems(
            balances.filter { it.type != DevicePowerBalance.Type.VehicleChargingStation },
            model.getStorageModel(),
            pv = false,
            usePowerMeter = usePm
        ) + charges + di)
            .toList().map { it.item }
        // the first parameter keeps its default value
        view.updateSeriesWithDefaults(
            balanceState = powerAnalysis.createBalanceState(model, pvSeries, balances),
            pvItems = pvPoints,
            items = items,
            hints = listOf(
                WarningListItem(
                    item = WarningItem(locator = ParameterisedIntStringResourceLocator(
                        R.string.hems_power_balance_subtitle_explanation_brand_any,
                        listOf(R.string.app_name)
                    ))
                )
            )
        )
    }
}
