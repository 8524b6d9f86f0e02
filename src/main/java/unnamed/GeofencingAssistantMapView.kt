package unnamed

import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.viconnect.logic.geofencing.value.CircularArea

/**
 * The map step of the geofencing assistant (GeofencingAssistantMapFragment) as its presenter
 * (GeofencingMapPresenter) drives it: the home area and radius on the map, the help legend, and
 * where the step leads.
 */
interface GeofencingAssistantMapView : SettingsCallbacks {
    /**
     * Fits the map to the home area.
     */
    fun areaAvailable(area: CircularArea)

    fun setRadiusMeters(radius: Int)

    fun showLegend(configuration: LegendFragment.Configuration)

    /**
     * The circuit list, to pick the heating circuits and then save the settings.
     */
    fun navigateToSaveSettings()

    /**
     * The included-devices step (heating and hot water circulation pumps).
     */
    fun showIncludeDevices()

    /**
     * The assistant's completed step.
     */
    fun showCompleted()

    /**
     * Back to the owner's settings after the area was changed outside the assistant.
     */
    fun navigateToSettingsOwner()
}
