package unnamed

/**
 * The geofencing assistant's generic error screen (GeofencingAssistantErrorGenericFragment). The
 * screen only hands its button click to the presenter, so the view declares nothing of its own.
 */
interface GeofencingAssistantErrorGenericView
