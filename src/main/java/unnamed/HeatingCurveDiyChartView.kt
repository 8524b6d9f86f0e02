package unnamed

/**
 * The DIY heating curve chart page as HeatingCurveDiyChartFragment shows it: title and description,
 * the slope and shift values with their plus/minus buttons, the default level, the chart, the info
 * dialog and the way on to the waiting-info page.
 */
interface HeatingCurveDiyChartView {
    /**
     * Whether back may leave the page.
     */
    val backAllowed: Boolean

    fun setTitle(text: String?)

    fun setDescription(text: String?)

    fun setSlope(text: String?)

    fun setShift(text: String?)

    fun setDefaultLevel(circuitTemperature: String?)

    fun setChartData(data: TimeSeriesStore?)

    fun setIncreaseSlopeEnabled(enabled: Boolean)

    fun setDecreaseSlopeEnabled(enabled: Boolean)

    fun setIncreaseShiftEnabled(enabled: Boolean)

    fun setDecreaseShiftEnabled(enabled: Boolean)

    /**
     * Shows the slope row.
     */
    fun showSlopeContainer()

    /**
     * Shows the shift row.
     */
    fun showShiftContainer()

    /**
     * An information dialog with an HTML message and one button.
     */
    fun showConfirmDialog(title: String?, htmlMessage: String?, okString: String?)

    fun navigateToWaitInfo()
}
