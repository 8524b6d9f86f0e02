package unnamed

/**
 * Device feature with the active operating program of a circuit (OperatingModeType, the program
 * type HeatingCircuit2 compares it with) and whether it is an energy-saving program.
 */
interface CircuitActiveProgramFeature : ValueSource5, ScheduledItem {
    val value: OperatingModeType
    fun isChecked(): Boolean
}
