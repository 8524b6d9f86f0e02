package unnamed

import java.util.Date

/**
 * The members both date-picking steps of the comparison wizard share: the step's analytics key,
 * the start and end dates picked in the date sheets, paging to the previous or next period, and
 * continuing to the next step.
 */
interface ComparisonWizardStepPresenter {
    val stepKey: String

    fun onStartDatePicked(date: Date)

    fun onEndDatePicked(date: Date)

    fun onPreviousPeriodClicked()

    fun onNextPeriodClicked()

    fun onContinueClicked()
}
