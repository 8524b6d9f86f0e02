/*
 * Shows one vehicle charging station as a hero-value dashboard tile. Charging power is the main
 * value, status, sub-status and charging mode appear as tray icons, and a content description is
 * built for the tile. bindView subscribes to the model and draws right away. Each model change
 * runs updateView and then updateContentDescription, in that order, because updateView only
 * records texts and the second call pushes them to the view. refresh clears the subscription and
 * drops the view, so both updates then do nothing; bind records an analytics action and opens the
 * station's details from MainActivity.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode
import java.util.Locale
import io.reactivex.disposables.CompositeDisposable
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import unnamed.ChargingStationTile as VehicleChargingStationMapper
import unnamed.PowerUnitConvertersKt.toPowerDecimalOrNull
import unnamed.ResourceUtils.getStringSafely as formatResourceString

class VehicleChargingStationTile(
    val model: VehicleChargingStationModel,
    val resources: ResourceStrings2,
    val statusMapper: ChargingStationIcons,
    val summarizer: BusAddressCommands
) : DashboardTilesBase<TileView2<TileContent.HeroValueContent>>() {

    /**
     * Maps the whole model to the tile state that updateView passes to setState as its last step.
     */
    val modelHolder: ModelMapper<VehicleChargingStationModel> = VehicleChargingStationMapper(true)
    /**
     * Collects the name, status and power texts. Each part is replaced through copy and only
     * reaches the view in updateContentDescription.
     */
    var contentDescription: TileContentDescription = TileContentDescription()
    /**
     * Holds the model subscription made in bindView; refresh clears it.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        // Computed once for the class and returned by getIndex for every instance.
        val tileIndex = AppUtils2.orderOfType(VehicleChargingStationTile::class.java)
    }

    data class TileContentDescription(
        val name: String? = null,
        val chargingStatus: String? = null,
        val chargingPower: String? = null
    )

    override fun getId(): String =
        String.format(Locale.getDefault(), "VEHICLE_CHARGING_STATION_TILE_ID_%d", model.address)

    override fun getIndex(): Int = tileIndex

    override fun getRepresentation(): TileRepresentation.DashboardTiles = TileRepresentation.DashboardTiles.HeroValue

    override fun bindView(
        tileView: TileView2<TileContent.HeroValueContent>,
    ) {
        super.bindView(tileView)
        // Each emission redraws from the tile's model field and then refreshes the description.
        disposables.add(model.observe {
            updateView(model)
            updateContentDescription()
        })
        setViewId(R.id.vehicleChargingStationTile)

        // The name is set once here and kept in contentDescription; model updates do not change
        // it.
        val name = summarizer.getDisplayName(model)
        view?.setTitle(name)
        contentDescription = contentDescription.copy(name = name)

        updateView(model)
        updateContentDescription()
    }

    fun updateContentDescription() {
        // Parts are joined with newlines and missing ones are skipped, so a name and a power with
        // no status give two lines.
        val (name, status, power) = contentDescription

        view?.setContentDescription(
            buildString {
                name?.let { append(it) }
                status?.let {
                    append("\n")
                    append(formatResourceString(resources.context, R.string.tile_currentStatus_description, it))
                }
                power?.let {
                    append("\n")
                    append(formatResourceString(resources.context, R.string.tile_chargingStation_power_description, it))
                }
            }
        )
    }

    override fun refresh() {
        disposables.clear()

        // Resets the fractal to the generic tile size before the view reference is dropped, while
        // updateView sets it to zero for as long as the view is bound.
        view?.setFractalSize(
            resources.getPixelSize(R.dimen.fractal_generic_tile_size),
            resources.getPixelSize(R.dimen.fractal_generic_tile_size)
        )
        view = null
    }

    override fun bind(
        navigationManager: NavigationManager,
        monetizationNavigator: MonetizationFeatureNavigator,
    ) {
        // Defined here and called straight away with the current view, so calling bind opens the
        // details screen.
        fun openCommandScreen(tileView: TileView?) {
            AnalyticsTracker.trackUserAction(
                "dashboard_car_charger", AnalyticsNames.UserAction.PressTitle, AnalyticsNames.Funnel.Dashboard
            )
            // Read before navigation and passed to the details fragment as extra_device_id.
            val deviceId = model.deviceId
            with(navigationManager.activityProvider) {
                if (currentActivity is MainActivity) {
                    val detailsFragment = VehicleChargingStationDetailsFragment().apply {
                        arguments = Bundle().apply {
                            putString("extra_device_id", deviceId)
                        }
                    }
                    (currentActivity as MainActivity).openExpandedTile(detailsFragment, tileView)
                } else {
                    NavigationManager.logNavigationFailure()
                }
            }
        }

        openCommandScreen(view)
    }

    fun updateView(model: VehicleChargingStationModel) {
        view?.let { tileView ->
            model.chargingPower?.let { value ->
                with(resources) {
                    // requireNotNull throws if a power value comes without a unit. A value that
                    // cannot be converted falls to the placeholder branch below.
                    toPowerDecimalOrNull(requireNotNull(value.unit), value.value)
                        ?.let {
                            val power = it.toDisplayValue()
                            val powerShort = it.formatPowerUnit()
                            val powerLong = it.formatPowerUnitLocalized(this)
                            contentDescription = contentDescription.copy(
                                chargingPower = concat3(power, " ", powerLong)
                            )
                            tileView.content.setValue(power, powerShort)
                        }
                        ?: run {
                            contentDescription = contentDescription.copy(chargingPower = null)
                            tileView.content.setValue("\u2010\u2010", "")
                        }
                }
            } ?: run {
                // No power value at all gets the same placeholder and clears the power text, so an
                // old power figure is not read out.
                contentDescription = contentDescription.copy(chargingPower = null)
                tileView.content.setValue("\u2010\u2010", "")
            }

            // A null status clears the status text but leaves any tray icon set earlier unchanged.
            model.status?.let {
                contentDescription = contentDescription.copy(chargingStatus = statusMapper.getStatusText(it))
                tileView.setTrayIcon(
                    statusMapper.getStatusIcon(it) ?: 0,
                    R.attr.colorPrimary,
                    0,
                    TrayView.IconType.Notification
                )
            } ?: run {
                contentDescription = contentDescription.copy(chargingStatus = null)
            }

            // The sub-status uses the Elevated slot and is skipped when absent; a missing icon
            // passes 0.
            model.subStatus?.let {
                tileView.setTrayIcon(
                    statusMapper.getSubStatusIcon(it) ?: 0,
                    R.attr.colorPrimary,
                    0,
                    TrayView.IconType.Elevated
                )
            }

            // Set on every update. If there is no mode feature, or the active mode is not a
            // VehicleChargingStationChargingMode, the mapper receives null.
            tileView.setTrayIcon(
                statusMapper.getChargingModeIcon(model.chargingModeFeature?.activeMode as? VehicleChargingStationChargingMode),
                R.attr.colorPrimary,
                0,
                TrayView.IconType.Alert
            )

            tileView.setFractalSize(0, 0)

            // Applied after the value and icons, so the mapped state comes last in each redraw.
            tileView.setState(modelHolder.map(model))
        }
    }
}
