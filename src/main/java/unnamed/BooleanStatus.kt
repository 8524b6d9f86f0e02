package unnamed

/**
 * A feature whose status is on or off.
 */
interface BooleanStatus {
    val isOn: Boolean
}
