/*
 * Drives one heat pump's hero-value dashboard tile, from its header and power value through its
 * status and limitation tray icons to its accessibility text. bindView sets the header, then
 * subscribes through findChild to the gateway's device stream and, if there is one, its sensor
 * stream, and also adds a firmware listener on the device. Each callback writes its own fields
 * into the immutable TileContentDescription and then calls updateContentDescription, which
 * rebuilds the spoken text. refresh detaches the view and clears all subscriptions, so bindView
 * must run again before updates resume. bind records an analytics action and opens the exception
 * states fragment for this device.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.vicare.screen.details.heatpump.details.HeatPumpStatusResolver
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import java.util.Locale

class HeatPumpTile(
    private val gatewayModel: GatewayModel,
    private val deviceModel: InstallationDevice?,
    private val isSingleHeatPump: Boolean,
    private val stringProvider: ResourceStrings2,
    private val heatPumpIndex: Int?,
    private val heatPumpNameProvider: RoomTypeLabels,
    private val cascadeRoleResolver: LimitationTextMapper,
) : DashboardTilesBase<TileView2<TileContent.HeroValueContent>>() {

    companion object {
        /**
         * Computed once for the class and returned by getIndex, so every heat pump tile gets the
         * same sort position.
         */
        private val typeOrder = ComposeUtils.orderOfType(HeatPumpTile::class.java)
    }

    private val statusResolver = HeatPumpStatusResolver(stringProvider, isSingleHeatPump)
    /**
     * Holds the device, firmware and sensor subscriptions made in bindView; clear() keeps the
     * container usable for the next bindView.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * A null heatPumpIndex falls back to 1, so device id "abc" with no index gives
     * "HP_TILE_ID_abc_1"; the non-null assertion throws here, at construction, if no device was
     * passed.
     */
    private val id = String.format(Locale.getDefault(), "HP_TILE_ID_%s_%d", deviceModel!!.id, heatPumpIndex ?: 1)
    override fun getIndex() = typeOrder
    override fun getRepresentation() = TileRepresentation.DashboardTiles.HeroValue

    /**
     * Starts with all fields null; each update copies only the fields it owns, so status, power
     * and limitation text from different streams are kept together.
     */
    private var contentDescription = TileContentDescription(null, null, null, null, null)

    override fun refresh() {
        // With the view null, updateContentDescription does nothing until the next bindView sets a
        // view.
        view = null
        disposables.clear()
    }

    override fun getId(): String {
        return this.id
    }

    override fun bindView(tileView: TileView2<TileContent.HeroValueContent>) {
        super.bindView(tileView)

        // view is set by super.bindView; the header setup runs only if that produced a view.
        view?.let {
            val iconTitlePlaceholder = stringProvider.getString(R.string.screen_energyData_detailed_analysis_consumption_heat_pump)
            it.setHeaderInfo(iconTitlePlaceholder)
            contentDescription = contentDescription.copy(name = iconTitlePlaceholder)
            // The header icon and number appear only when an index is known; the spoken cascade
            // name is the primary label for a CascadeV2Lead device and otherwise the caption built
            // from the device timestamp.
            heatPumpIndex?.let { index ->
                it.setHeaderIcon(R.drawable.ic_heatpump)
                it.setHeaderTitle(index.toString())
                contentDescription = contentDescription.copy(
                    cascadeName = heatPumpNameProvider.let { nameProvider ->
                        if (deviceModel != null && deviceModel.roles.contains(DeviceRole.CascadeV2Lead)) {
                            nameProvider.context.getString(R.string.monovalent_cascade_primary)
                        } else {
                            nameProvider.deviceCaption(deviceModel?.timestamp)
                        }
                    },
                )
            }
            updateContentDescription()
            it.setFractalSize(0, 0)
        }

        setViewId(R.id.heatPumpTile)
        (tileView as TileView).clearIcons()

        val devicesObservable = gatewayModel.observeDevices()
        val sensorsObservable = gatewayModel.observeSensors()
        // Each device emission re-runs updateStatus with the device passed in at construction, not
        // with the emitted value.
        val devicesSubscription = devicesObservable.findChild {
            updateStatus(tileView, deviceModel)
        }
        disposables.add(devicesSubscription)
        disposables.add(deviceModel!!.addFirmwareListener {
            updateStatus(tileView, deviceModel)
        })

        // Without a sensor stream the Elevated tray icon and the limitation text are never set.
        if (sensorsObservable != null) {
            disposables.add(sensorsObservable.findChild { gatewayExceptions ->
                updateCascadeStatus(tileView, gatewayExceptions)
            })
        }
    }

    private fun findDeviceEntry(exceptionStateSource: ExceptionStateSource): PowerLimitation? {
        // Null when the list is null or when no entry has this device's id.
        return exceptionStateSource.powerLimitations?.firstOrNull { it.deviceId == deviceModel!!.id }
    }

    private fun updateStatus(tileView: TileView2<TileContent.HeroValueContent>, device: InstallationDevice?) {
        tileView.content.apply {
            // Recomputed on every call from the gateway, so status, tray icon and style always use
            // the same flag.
            val hasHeatPumpStatus = statusResolver.hasHeatPumpStatus(gatewayModel)
            val formattedPower = statusResolver.formatDevicePower(device)
            setValueAndUnit(formattedPower.formattedValue, formattedPower.formattedUnit)
            // The spoken value is set only when simplified is non-null: a formatted value "2.4"
            // and a localized unit "kW" give "2.4 kW"; otherwise it becomes null and is dropped
            // from the text.
            contentDescription = contentDescription.copy(
                valueWithUnit = formattedPower.simplified?.let {
                    "${formattedPower.formattedValue} ${it.formatPowerUnitLocalized(stringProvider)}"
                },
                status = statusResolver.getStatusStringRes(device, hasHeatPumpStatus)
                    .let { statusResolver.stringProvider.getString(it) },
            )
            tileView.setTrayIcon(
                statusResolver.getTrayIconRes(device, hasHeatPumpStatus),
                0,
                0,
                TrayView.IconType.Notification,
            )
            tileView.style = statusResolver.getStyle(device, hasHeatPumpStatus)
            updateContentDescription()
        }
    }

    private fun updateCascadeStatus(
        tileView: TileView2<TileContent.HeroValueContent>,
        exceptionStateSource: ExceptionStateSource,
    ) {
        tileView.setTrayIcon(
            findDeviceEntry(exceptionStateSource).let {
                it?.let { powerLimitation -> cascadeRoleResolver.getIconRes(powerLimitation) } ?: 0
            },
            0,
            0,
            TrayView.IconType.Elevated,
        )
        contentDescription = contentDescription.copy(
            powerLimitation = findDeviceEntry(exceptionStateSource)
                ?.let { cascadeRoleResolver.getLabelRes(it) }
                ?.let { stringProvider.getString(it) },
        )
        updateContentDescription()
    }

    /**
     * Joins the name with the cascade name, status, value and limitation, each on a new line; null
     * parts are skipped, and empty ones too except for status, which is inserted into the
     * current-status phrase as it is.
     */
    private fun updateContentDescription() {
        this.view?.let { view ->
            val contentDescription = contentDescription
            val promptParts = FunctionAdapter12.startBuilder(contentDescription.name)
            contentDescription.cascadeName?.takeIf { it.isNotEmpty() }?.let {
                promptParts.append("\n")
                promptParts.append(it)
            }
            contentDescription.status?.let { status ->
                promptParts.append("\n")
                promptParts.append(stringProvider.formatString(R.string.tile_currentStatus_description, status))
            }
            contentDescription.valueWithUnit?.takeIf { it.isNotEmpty() }?.let {
                promptParts.append("\n")
                promptParts.append(it)
            }
            contentDescription.powerLimitation?.takeIf { it.isNotEmpty() }?.let {
                promptParts.append("\n")
                promptParts.append(it)
            }
            view.setContentDescription(promptParts.toString())
        }
    }

    override fun bind(navigationManager: NavigationManager, featureNavigator: MonetizationFeatureNavigator) {
        // The action is recorded before the activity check, so it is counted even when navigation
        // is abandoned.
        AnalyticsTracker.trackUserAction(
            "dashboard_hp_open",
            AnalyticsNames.UserAction.PressTitle,
            AnalyticsNames.Funnel.Dashboard,
        )
        val deviceId = deviceModel!!.id
        val activity = navigationManager.activityProvider.currentActivity
        // Only MainActivity can open the expanded tile; any other activity just logs the failure.
        if (activity !is MainActivity) {
            NavigationManager.logNavigationFailure()
            return
        }
        // The fragment receives the device id and the single-heat-pump flag as arguments and is
        // opened from this tile's current view, which is null after refresh.
        HeatPumpExceptionStatesFragment().apply {
            val bundle = orCreateArguments
            bundle.putString("device_id", deviceId)
            bundle.putBoolean("is_single_heat_pump", isSingleHeatPump)
        }.let {
            activity.openExpandedTile(it, view)
        }
    }

    /**
     * A data class so that each update can replace single fields with copy().
     */
    private data class TileContentDescription(
        val name: String?,
        val cascadeName: String?,
        val status: String?,
        val valueWithUnit: String?,
        val powerLimitation: String?,
    )
}
