/*
 * Binds a dashboard tile that leads to the data comparison screen. When a monetization plan is
 * set, bind loads feature details through featureNavigator; an error navigates to the comparison
 * container and success caches upselling. Without a plan, bind passes analysisSource callbacks to
 * Completable.h and navigates once the observer sees completion. Subscriptions from both branches
 * are handed to disposeOnDetach. bindView styles the tile and shows a plan label only when a plan
 * is present.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Completable

/**
 * Displays a dashboard tile for comparing data.
 *
 * @property index of this tile.
 * @property id Unique ID for this tile.
 */
class ComparisonTile(
    resources: ResourceStrings2,
    val analysisSource: ReportAnalysisController,
    val monetizationLocator: MonetizationLocator,
    private val monetizationPlan: MonetizationPlan?
) : DashboardTileBinder<TileView2<*>>(
    resources
) {
    override fun getMonetizationPlan(): MonetizationPlan? = monetizationPlan

    /**
     * Empty marker class whose Class object tags LOGGER.
     */
    class LogTag
    override fun getId() = "COMPARISON_TILE_ID"
    /**
     * logId is computed once in the companion from the class, so every instance reports the same
     * index.
     */
    override fun getIndex() = logId
    override fun getRepresentation() = TileRepresentation.AnalysisTiles.Icon

    override fun bind(navigationManager: NavigationManager, featureNavigator: MonetizationFeatureNavigator) {
        // Tracked before branching, so every bind logs the event whether or not a plan is set.
        AnalyticsTracker.trackNamed("analysis_dashboard_tile_action", "comparison_tile")
        if (monetizationPlan != null) {
            // Success only caches upselling and does not navigate; in this branch only the error
            // path opens the comparison container.
            val disposable = featureNavigator.loadFeatureDetails(
                feature = MonetizationFeature.AdvancedReportsComparison,
                plan = monetizationPlan
            ).subscribeBy(
                onError = {
                    navigationManager.navigateTo(
                        Disposable.Route.ComparisonContainer
                    )
                },
                onSuccess = { featureNavigator.cacheUpselling(MonetizationFeature.AdvancedReportsComparison) })
            disposeOnDetach(disposable)
        } else {
            // Lambdas calling onSubscribed and onUnsubscribed are passed to Completable.h. The
            // observer hands its disposable to disposeOnDetach and navigates on completion.
            Completable.h(
                wz1 { analysisSource.onSubscribed() },
                wz1 { analysisSource.onUnsubscribed() }
            ).b(
                SafeCompletableObserver().apply {
                    addDisposableConsumer(this@ComparisonTile::disposeOnDetach)
                    addCompleteAction { navigationManager.navigateTo(Disposable.Route.ComparisonContainer) }
                }
            )
        }
    }

    override fun bindView(tileView: TileView2<*>) {
        super.bindView(tileView)
        setViewId(R.id.comparisonTile)
        setSubtitle(dimensions.getString(R.string.common_compare_data))
        (tileView.content as TileContent.IconContent).applyIconStyle(
            mainIconId = R.drawable.ic_compare,
            size = defaultStyle,
            margin = defaultMode
        )
        (tileView as TileView).apply {
            setStyle(
                style = FunctionalState(
                    R.drawable.ic_fractal_compare_data,
                    FunctionalView.Gravity.Default,
                    1
                )
            )
            setSquare(square = true)
            // The label is null when monetizationPlan is null; otherwise it comes from the plan's
            // resources.
            setLabelContent(
                label = monetizationPlan?.let(monetizationLocator::planResources)?.labelRes()
            )
        }
    }

    companion object {
        val LOGGER = TaggedLogger(LogTag::class.java)

        /**
         * Shared by all instances and computed when the companion is first accessed.
         */
        val logId: Int = AppUtils2.orderOfCompute(ComparisonTile::class.java)
    }
}
