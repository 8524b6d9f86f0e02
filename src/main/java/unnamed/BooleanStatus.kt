package unnamed

/**
 * A feature whose status is on or off.
 */
interface BooleanStatus : ValueSource5 {
    val isOn: Boolean
}
