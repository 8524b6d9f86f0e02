package unnamed

/** Step 1 of the comparison wizard: picks the reference period. */
interface ComparisonReferencePickerPresenter : ComparisonWizardStepPresenter, PresenterView4
