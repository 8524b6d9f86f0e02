package unnamed

/**
 * View contract of the time picker widget (TimePickerWidget): shows a time and the stepping of
 * its minute and hour values.
 */
interface TimePickerView {

    /**
     * Shows the given hour and minute, with the minute and hour values stepping by the given amounts.
     */
    fun setTimeAndSteps(hour: Int, minute: Int, minuteStepping: Int, hourStepping: Int)
}
