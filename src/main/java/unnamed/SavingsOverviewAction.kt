package unnamed

/**
 * Navigation requested from a savings overview pill: each action opens the details of one
 * savings source.
 */
sealed interface SavingsOverviewAction {
    data object NavigateToHeatingSavings : SavingsOverviewAction
    data object NavigateToAutomationSavings : SavingsOverviewAction
    data object NavigateToDhwSavings : SavingsOverviewAction
}
