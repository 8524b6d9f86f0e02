package unnamed

/**
 * The geofencing assistant's connection error screen (GeofencingAssistantErrorConnectionFragment).
 * The screen only hands its retry click to the presenter, so the view declares nothing of its own.
 */
interface GeofencingAssistantErrorConnectionView
