package unnamed

/**
 * The savings info bottom sheet's presenter as the sheet sees it: a recommendation can be opened,
 * and the sheet reports its dismissal.
 */
interface SavingsInfoSheetPresenter {
    fun onRecommendationClicked(recommendation: Recommendation)

    fun trackingScreenName(): String?

    fun onDismissed()
}
