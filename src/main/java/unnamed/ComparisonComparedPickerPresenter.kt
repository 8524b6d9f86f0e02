package unnamed

/** Step 2 of the comparison wizard: picks the period compared with the reference. */
interface ComparisonComparedPickerPresenter : ComparisonWizardStepPresenter, PresenterView4 {

    /** Opens the date sheet on the start of the compared period. */
    fun onOpenStartDatePickerClicked()

    /** Opens the date sheet on the end of the compared period. */
    fun onOpenEndDatePickerClicked()
}
