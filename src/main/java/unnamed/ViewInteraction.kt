package unnamed

/**
 * Marker for the callbacks a screen's view hands to its view model.
 */
interface ViewInteraction
