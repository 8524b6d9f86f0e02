package unnamed

/** Step 2 of the comparison wizard: picks the period compared with the reference. */
interface ComparisonComparedPickerPresenter : ComparisonWizardStepPresenter
