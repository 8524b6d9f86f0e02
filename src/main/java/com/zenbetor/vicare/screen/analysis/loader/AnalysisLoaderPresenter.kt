/*
 * Loads the analysis tiles and shows a screen that depends on them. On every resume it takes the
 * first emission of the tile stream. On a refresh request it uses a forced refresh instead. Both
 * go through one subscription path: it shows loading, switches to the main thread and registers
 * the subscription through addPauseDisposable. A non-empty result becomes a fragment factory
 * handed to the view, while an empty list or a failure shows the error state.
 */
package com.zenbetor.vicare.screen.analysis.loader

import androidx.fragment.app.Fragment
import analysistiles.AdvancedReportsTile
import analysistiles.AnalysisTile
import analysistiles.AnalysisTilesManager
import analysistiles.ConsumptionTile
import analysistiles.ConsumptionTileWithData
import analysistiles.DashboardTile
import analysistiles.ForecastTile
import analysistiles.ForecastTileA
import analysistiles.ForecastTileB
import analysistiles.RootTile
import analysistiles.SmartClimateSavingsTile
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment
import com.zenbetor.vicare.screen.analysis.dashboard.AnalysisDashboardFragment
import com.zenbetor.vicare.screen.analysis.root.AnalysisRootFragment
import com.zenbetor.vicare.screen.analysis.smartclimatesavings.SmartClimateSavingsFragment
import com.zenbetor.vicare.screen.consumption.ConsumptionFragment
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zenbetor.common.rxobserver.ObserverBuilder
import javax.inject.Inject

internal class AnalysisLoaderPresenter @Inject constructor(
    view: AnalysisLoaderScreen.View,
    private val analysisTilesManager: AnalysisTilesManager
) : AbstractScreenPresenter<AnalysisLoaderScreen.View>(view), AnalysisLoaderScreen.Presenter {

    private fun loadAnalysisTiles() {
        // firstOrError turns the ongoing stream into a Single of its first list; a stream that
        // completes without emitting ends in the error callback.
        val tiles = analysisTilesManager.observeTiles()
            .firstOrError()

        subscribeTiles(tiles)
    }

    // Several tiles open the dashboard; a single tile opens its own screen directly.
    private fun resolveAnalysisView(tiles: List<AnalysisTile>): () -> Fragment {
        if (tiles.size > 1) return { AnalysisDashboardFragment.newInstance() }

        // Precondition: tiles holds exactly one element here, because single() throws on an empty
        // list and showResolvedView filters out empty lists before calling this.
        val tile = tiles.single()
        // A factory is returned rather than a fragment, so the view decides when to build it;
        // DashboardTile and RootTile both open the root screen, and any unlisted tile type falls
        // back to the dashboard.
        return when (tile) {
            is DashboardTile, is RootTile -> AnalysisRootFragment.Companion::newInstance
            is AdvancedReportsTile -> AdvancedReportsFragment.Companion::newInstance
            is ConsumptionTile -> { ConsumptionFragment.createInstanceFactory(tile.value) }
            is ConsumptionTileWithData -> { ConsumptionFragment.createInstanceFactoryWithData(tile.value) }
            is SmartClimateSavingsTile -> { SmartClimateSavingsFragment.newInstanceFunction(tile.value) }
            is ForecastTile -> { ConsumptionForecastFragment.createInstanceFactory() }
            is ForecastTileA -> { ConsumptionForecastFragment.createInstanceFactoryA() }
            is ForecastTileB -> { ConsumptionForecastFragment.createInstanceFactoryB() }
            else -> AnalysisDashboardFragment.Companion::newInstance
        }
    }

    /**
     * doOnSubscribe shows loading as soon as the Single is subscribed, and observeOn moves the
     * success and error callbacks to the main thread, where the view may be touched.
     */
    private fun subscribeTiles(tiles: Single<List<AnalysisTile>>) =
        tiles
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .subscribe(
                ObserverBuilder<List<AnalysisTile>>()
                    .onSubscribe { addPauseDisposable(it) }
                    .onSuccess { showResolvedView(it) }
                    .onError { showTilesError() }
            )

    private fun showTilesError() {
        view.showError()
    }

    private fun showResolvedView(tiles: List<AnalysisTile>) {
        when {
            // An empty tile list is treated like a failure, since there is no screen to resolve
            // for it.
            tiles.isEmpty() -> view.showError()

            else -> view.showContent(resolveAnalysisView(tiles))
        }
    }

    override fun onRefreshRequested() {
        // The forced refresh goes through the same loading, success and error handling as the
        // normal load.
        subscribeTiles(analysisTilesManager.forceRefresh())
    }

    override fun onResume() {
        super.onResume()

        // Runs after super.onResume(), so tiles are fetched again each time the screen resumes.
        loadAnalysisTiles()
    }

    override fun getSubtitle(): String? = null

}
