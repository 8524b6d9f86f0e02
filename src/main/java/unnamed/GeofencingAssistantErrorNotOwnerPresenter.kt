package unnamed

/**
 * What the geofencing assistant's "not the owner" error screen (GeofencingAssistantErrorNotOwnerFragment)
 * asks of its presenter: onRetry once the views are set up (the message shows an empty username
 * until a showNotOwnerMessage call replaces it) and onFinish from the finish button.
 */
interface GeofencingAssistantErrorNotOwnerPresenter : PresenterView4 {
    fun onRetry()

    fun onFinish()
}
