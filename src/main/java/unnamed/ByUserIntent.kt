package unnamed

/**
 * The geofencing status screen's actions (GeofencingStatusViewModel implements them), under the
 * name GeofencingStatusScreen imports.
 */
typealias ByUserIntent = ScreenCallbacks8
