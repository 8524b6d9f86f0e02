package unnamed

/**
 * Presenter of an energy cockpit balance screen (CockpitBalanceFragment): it is told which consumer
 * or producer row the user tapped.
 */
interface CockpitBalancePresenter {
    fun onItemSelected(item: DataPoint)
}
