package unnamed

/**
 * The geofencing receiver and service build the event logger with (build configuration provider,
 * device-state provider, 1): that is MultiProvider's kind 1, the only declared builder of
 * GeofencingEventDispatcher from a provider pair, which the receiver casts the result to.
 */
typealias EventLoggerFactory = MultiProvider
