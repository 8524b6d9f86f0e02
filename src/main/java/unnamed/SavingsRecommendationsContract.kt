package unnamed

import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsScreen

/**
 * Presenter side of the savings recommendations screen (SavingsRecommendationsPresenter implements it): the
 * selected filter chip.
 */
interface SavingsRecommendationsContract {

    fun setSelectedFilter(filter: SavingsRecommendationsScreen.SelectedFilter)
}
