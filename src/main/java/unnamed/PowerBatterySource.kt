package unnamed

/**
 * A feature that gives a battery level; null when the device sends none.
 */
interface PowerBatterySource {
    val level: Int?
}
