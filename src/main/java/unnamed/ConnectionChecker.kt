package unnamed

/**
 * The connection check the redesigned savings overview presenter
 * (SavingsOverviewRedesignedPresenter) is given. Nothing in this tree calls a member on it or shows
 * what builds it.
 */
interface ConnectionChecker
