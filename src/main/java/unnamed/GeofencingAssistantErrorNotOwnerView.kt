package unnamed

/**
 * The geofencing assistant's "not the owner" error screen (GeofencingAssistantErrorNotOwnerFragment):
 * shows the not-owner message with the given username filled in.
 */
interface GeofencingAssistantErrorNotOwnerView {
    fun showNotOwnerMessage(username: String)
}
