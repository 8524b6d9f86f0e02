package unnamed

/**
 * View of the savings overview root screen (SavingsOverviewRootFragment): onRetry opens the help
 * sheet, hideNavigationIcon removes the toolbar's back chevron and onSave puts it back.
 */
interface SavingsOverviewRootView {

    fun onRetry()

    fun onSave()

    fun hideNavigationIcon()
}
