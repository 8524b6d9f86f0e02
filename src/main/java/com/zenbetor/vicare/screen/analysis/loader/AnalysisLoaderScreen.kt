package com.zenbetor.vicare.screen.analysis.loader

import androidx.fragment.app.Fragment
import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The analysis tab's loader: the presenter fetches the analysis tiles and tells the view which
 * screen to show for them.
 */
interface AnalysisLoaderScreen {

    interface View : MvpView {
        fun showLoading()

        fun showError()

        /** Shows the screen that the factory creates (the dashboard or a single tile's screen). */
        fun showContent(fragmentFactory: () -> Fragment)
    }

    interface Presenter {
        /** Loads the tiles again, skipping the manager's cached list. */
        fun onRefreshRequested()

        fun getSubtitle(): String?
    }
}
