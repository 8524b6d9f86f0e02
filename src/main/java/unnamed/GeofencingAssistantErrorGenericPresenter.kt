package unnamed

/**
 * What the geofencing assistant's generic error screen (GeofencingAssistantErrorGenericFragment)
 * asks of its presenter: onNavigateBackToSettings from its "go to settings" button, the screen's
 * only action.
 */
interface GeofencingAssistantErrorGenericPresenter : PresenterView4 {
    fun onNavigateBackToSettings()
}
