package unnamed

/**
 * A history chart presenter whose last selected data can be shown again on request (the electricity
 * consumption history's total legend info icon; MultiRoleHandler calls it on the fragment's
 * presenter too).
 */
interface RefreshablePresenter : HistoryPresenter {

    fun refresh()
}
