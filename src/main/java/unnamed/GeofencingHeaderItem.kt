package unnamed

/**
 * A section header row of the geofencing manage-devices list; text is the headline it shows. The
 * adapter gives every item that is not a device this header layout.
 */
data class GeofencingHeaderItem(val text: String)
