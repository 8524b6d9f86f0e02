/*
 * Drives a map step for choosing a circular geofence around the installation. The radius in metres
 * is derived from the visible map bounds each time the camera settles. When the view becomes
 * visible, the heating circuits and heating zones are loaded into two shared lists. On the final
 * camera move, either the radius is saved and the next step is picked from those lists, or a
 * geofence is created directly. `setVisible` therefore has to finish loading before
 * `moveCameraToBounds` runs, or the lists are still empty.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import unnamed.ComposedContract
import unnamed.GeofencingRepository
import unnamed.InstallationGatewayModel
import unnamed.MapViewContract
import unnamed.ScreenViewModelBase
import unnamed.GeofencingAssistantMapView
import unnamed.StringParameter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The view is cast to `GeofencingAssistantMapView` for the base class, so any other
 * `ComposedContract` fails here with a `ClassCastException`.
 */
class GeofencingMapPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: ComposedContract,
    private val geofencingRepository: GeofencingRepository
) : MapViewContract, ScreenViewModelBase<GeofencingAssistantMapView>(
    installationModelManager, connectionManager, view as GeofencingAssistantMapView
) {
    private val screenName = "geo_wizard_map"
    /**
     * Set once and never reset, so the radius-change analytics event fires at most once per
     * presenter.
     */
    private var radiusChanged = false
    /**
     * The first bounds reported by the camera, used as the reference for detecting that the user
     * changed the area.
     */
    private var initialBounds: LatLngBounds? = null
    /**
     * Picks the branch in `moveCameraToBounds`: true saves the radius and continues the wizard,
     * false creates the geofence immediately.
     */
    private var interactionEnabled: Boolean = false

    /**
     * Filled only by the success path of `setVisible`, and read by `moveCameraToBounds`.
     */
    val heatingCircuits = arrayListOf<Any>()
    val heatingZones = arrayListOf<Any>()

    override fun setInteractionEnabled(enabled: Boolean) {
        interactionEnabled = enabled
    }

    override fun getScreenName(): String = screenName

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // Both repository loads must succeed; an error from either one goes to the error screen
        // and leaves the previous list contents untouched.
        val devices = Single.zip(
            geofencingRepository.getHeatingCircuits().map { it.toList() },
            geofencingRepository.getHeatingZones().map { it.toList() },
            BiFunction<List<Any>, List<Any>, Pair<List<Any>, List<Any>>> { circuits, zones -> Pair(circuits, zones) }
        )
            .compose(this::withProgressBar)
        val observer = SafeSingleObserver<Pair<List<Any>, List<Any>>>()
        observer.addDisposableConsumer { disposeOnStop(it) }
        observer.addErrorConsumer { navigateToErrorScreen(it) }
        // Clearing before adding replaces the contents on every reload, so repeated visibility
        // changes do not build up duplicate entries.
        observer.addSuccessConsumer { (circuits, zones) ->
            heatingCircuits.clear()
            heatingCircuits.addAll(circuits)
            heatingZones.clear()
            heatingZones.addAll(zones)
        }
        devices.subscribe(observer)
    }

    override fun moveCameraToBounds(bounds: LatLngBounds) {
        // Computed before the branch so that both paths and the analytics event use the same
        // clamped value.
        val radius = Companion.calculateRadius(bounds)

        AnalyticsTracker.trackEventWithParams("geo_wizard_area_choice_finished", StringParameter("radius", radius.toString()))

        if (interactionEnabled) {
            geofencingRepository.saveRadius(radius)
            // Taken together, the condition holds exactly when `heatingCircuits` is empty,
            // whatever `heatingZones` holds.
            if (heatingCircuits.isEmpty() && heatingZones.isEmpty() || heatingCircuits.isEmpty()) {
                val error = LoggingException("Heating circuit list is empty")
                logger.error(error)
                navigateToErrorScreen(IllegalStateException("Heating circuit list is empty"))
                return
            }

            // Any zones lead to the include-devices screen; with no zones, more than one circuit
            // goes to save settings; exactly one circuit falls through to the automatic setup
            // below.
            if (heatingZones.isNotEmpty()) {
                model.showIncludeDevices()
                return
            } else if (heatingCircuits.size > 1) {
                model.navigateToSaveSettings()
                return
            }

            // Only reached with one circuit and no zones, so the zone step gets an empty zone
            // list. The circuit step must complete before the zone step starts.
            val heatingCircuitAction = geofencingRepository.includeHeatingCircuits(heatingCircuits)
            val heatingZoneAction = geofencingRepository.enableHeatingZones(heatingCircuits, heatingZones)
            val sequence = heatingCircuitAction.andThen(heatingZoneAction)

            val completable = sequence.compose(this::withProgressBar)
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer { disposeOnStop(it) }
            observer.addErrorConsumer { navigateToErrorScreen(it) }
            observer.addCompleteAction(model::showCompleted)
            completable.subscribe(observer)
        } else {
            // Only completion matters here; the value emitted by `createGeofence` is dropped.
            val completable = geofencingRepository
                .createGeofence(radius)
                .ignoreElement()
                .compose(this::withProgressBar)
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(this::disposeOnStop)
            observer.addErrorConsumer(this::navigateToErrorScreen)
            observer.addCompleteAction(model::navigateToSettingsOwner)
            completable.subscribe(observer)
        }
    }

    /**
     * Pushes the stored circular area to the view; failures open the error screen.
     */
    override fun refreshMap() {
        val geofence = geofencingRepository.getGeofence()
        val observer = SafeSingleObserver<com.zenbetor.viconnect.logic.geofencing.value.CircularArea>()
        observer.addDisposableConsumer { disposeOnStop(it) }
        observer.addSuccessConsumer { model.areaAvailable(it) }
        observer.addErrorConsumer(this::navigateToErrorScreen)
        geofence.subscribe(observer)
    }

    override fun setCameraBounds(bounds: LatLngBounds) {
        // The first call only records its bounds, so the comparison below is false until a later
        // call brings different bounds.
        if (initialBounds == null) {
            initialBounds = bounds
        }
        if (!radiusChanged && initialBounds != bounds) {
            radiusChanged = true
            AnalyticsTracker.trackEvent("geo_wizard_radius_changed")
        }
        model.setRadiusMeters(calculateRadius(bounds))
    }

    override fun clearMarkers() {
        // A missing model or a missing primary device counts as not a heat pump and selects the
        // other-devices help text.
        val isHeatPump = (getInstallationModel() as InstallationGatewayModel?)
            ?.thermalPrimary?.device?.group == DeviceGroup.HeatPump
        val help = when (isHeatPump) {
            true -> R.string.geofencing_wizard_set_geofence_help_first_body_heatpump
            false -> R.string.geofencing_wizard_set_geofence_help_first_body_other_devices
        }
        model.showLegend(
            LegendFragment.Configuration(
                legendItems = listOf(
                    LegendFragment.LegendItem(
                        icon = R.drawable.ic_geofencing_away,
                        name = R.string.geofencing_wizard_set_geofence_help_first_header,
                        description = help,
                        dividerKind = LegendFragment.DividerKind.Regular1dp
                    ),
                    LegendFragment.LegendItem(
                        icon = R.drawable.ic_pinch_to_zoom,
                        name = R.string.geofencing_wizard_set_geofence_help_second_header,
                        description = R.string.geofencing_wizard_set_geofence_help_second_body
                    )
                ),
                title = R.string.common_help,
                tracking = LegendFragment.Tracking("geo_confirm_fence_help", null)
            )
        )
    }

    companion object {
        /**
         * Lets Java callers use `calculateRadius` as a static method without going through
         * `Companion`.
         */
        @JvmStatic
        fun calculateRadius(bounds: LatLngBounds): Int {
            // Percentage of the view used for drawing a circle
            val usablePercentage = 0.7f
            // Earth radius in meters
            val radius = 6371009.0
            // Horizontal line through the center of the visible area
            val east = LatLng(bounds.center.latitude, bounds.northeast.longitude)
            // Both points share the centre latitude, so the distance measured is the east-west
            // width of the view through its centre.
            val west = LatLng(bounds.center.latitude, bounds.southwest.longitude)

            val lat1 = Math.toRadians(east.latitude)
            val lon1 = Math.toRadians(east.longitude)
            val lat2 = Math.toRadians(west.latitude)
            val lon2 = Math.toRadians(west.longitude)

            // This math comes from the haversine formula
            val sinLat = sin((lat1 - lat2) * 0.5)
            // Because `lat1 == lat2`, `sinLat` is 0 and only the longitude term adds to the
            // distance.
            val sinLon = sin((lon1 - lon2) * 0.5)
            // Example: a width of 10000 m gives 10000 × 0.7 / 2 = 3500 m. A width of 400 m gives
            // 140 m, which is raised to 200. A width of 40000 m gives 14000 m, which is capped at
            // 10000.
            val distance = asin(sqrt(cos(lat2) * (cos(lat1) * (sinLon * sinLon)) + sinLat * sinLat)) * 2.0 * radius

            // Half of the usable width, clamped to 200..10000 meters
            return (distance * usablePercentage / 2.0).toInt().coerceIn(200, 10000)
        }
    }
}
