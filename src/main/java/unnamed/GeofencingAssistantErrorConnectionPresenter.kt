package unnamed

/**
 * What the geofencing assistant's connection error screen (GeofencingAssistantErrorConnectionFragment)
 * asks of its presenter: onRetry from its retry button, the screen's only action.
 */
interface GeofencingAssistantErrorConnectionPresenter : PresenterView4 {
    fun onRetry()
}
