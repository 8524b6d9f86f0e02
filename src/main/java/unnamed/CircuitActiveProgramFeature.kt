package unnamed

/**
 * Device feature with the active operating program of a circuit.
 */
interface CircuitActiveProgramFeature : ValueSource5, ScheduledItem {
    val value: OperatingProgram
    fun isChecked(): Boolean
}
