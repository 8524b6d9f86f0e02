package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The savings info bottom sheet as its presenter sees it: the sheet shows the recommendation the
 * presenter delivers.
 */
interface SavingsInfoSheetView : MvpView {
    fun showRecommendation(recommendation: Recommendation)
}
