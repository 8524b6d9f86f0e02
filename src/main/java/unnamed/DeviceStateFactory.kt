package unnamed

/**
 * The geofencing receiver and service build the device-state (power status) provider with
 * (usage stats, power, activity, package name providers, 0): that is SwitchingProvider7's
 * constructor and kind 0, which builds the PowerStatusLogEnhancer. MultiProvider kind 1 (the
 * event logger) casts its second provider to SwitchingProvider7.
 */
typealias DeviceStateFactory = SwitchingProvider7
