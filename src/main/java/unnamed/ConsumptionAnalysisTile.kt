/*
 * Binds an abstract dashboard tile that shows a past-seven-days percentage value with an icon.
 * When the tile is clicked, `bind` records an analytics event. If a monetization plan is set, it
 * opens that plan's feature details; otherwise it opens the consumption screen or a data-not-ready
 * screen. `bindView` sets up the header, style and size. With a plan, it only shows the plan's
 * label. Without one, it shows the formatted value and subscribes to `dataSource`, which
 * overwrites `valueState` so that later clicks use the latest result.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable
import io.reactivex.rxkotlin.subscribeBy
import unnamed.TaggedLogger as ClassLogger

/**
 * `valueState` is mutable because each emission from `dataSource` replaces it, so it starts as the
 * constructor's value and then follows the stream.
 */
abstract class ConsumptionAnalysisTile(
        private val position: Int,
        private val spanCount: Int,
        private val tileId: String,
        private val sortOrder: Int,
        private val consumptionProvider: ConsumptionScreenDescriptor,
        private val tileName: String,
        resources: ResourceStrings2,
        private val icon: FunctionalState,
        private var valueState: PastSevenDaysPercentageResult,
        private val dataSource: MaybeFlatMapObservable<*, PastSevenDaysPercentageResult>,
        private val monetizationLocator: MonetizationLocator,
        private val monetizationPlan: MonetizationPlan?) : DashboardTileBinder<TileView2<*>>(resources) {

    override fun getRepresentation(): TileRepresentation.AnalysisTiles {
        return TileRepresentation.AnalysisTiles.Icon
    }

    override fun getMonetizationPlan(): MonetizationPlan? {
        return monetizationPlan
    }

    override fun bind(navigator: NavigationManager, monetizationFeatureNavigator: MonetizationFeatureNavigator) {
        AnalyticsTracker.trackNamed("analysis_dashboard_tile_action", tileName)

        // A present plan takes over the click: feature details are loaded in a subscription kept
        // in `disposables`, load errors go to `reportThrowable`, and the early return skips the
        // consumption navigation.
        monetizationPlan?.let { plan ->
            disposables.add(monetizationFeatureNavigator.loadFeatureDetails(MonetizationFeature.ComparisonOfEnergyConsumption, plan)
                    .subscribeBy(onError = { error ->
                        navigator.reportThrowable(error)
                    },
                            onSuccess = { featureDetails ->
                                monetizationFeatureNavigator.openFeatureDetails(featureDetails)
                            }))
            return
        }

        // Reads the current `valueState`, which may already have been replaced by the subscription
        // made in `bindView`; only a sufficient result passes its value into `createArguments`.
        if (valueState.isPropertySufficient) {
            navigator.openConsumptionScreen(view as TileView?, consumptionProvider.createArguments(valueState.value))
        } else {
            navigator.openDataNotReady(consumptionProvider.dataNotReadyType)
        }
    }

    override fun getIndex(): Int {
        return sortOrder
    }

    override fun getId(): String {
        return tileId
    }

    override fun bindView(view: TileView2<*>) {
        super.bindView(view)
        setViewId(position)

        val tileView = (view as TileView).apply {
            setHeaderInfo(dimensions.getString(R.string.past_seven_days_analysis_title_2))
            setStyle(icon)
            setFractalSize(dimensions.getPixelSize(R.dimen.fractal_analysis_tile_circular_width),
                    dimensions.getPixelSize(R.dimen.fractal_analysis_tile_circular_height))
            (content as TileContent.IconContent).applyIconStyle(spanCount, defaultStyle, defaultMode)
        }
        // With a plan, the plan's title (or null if `getPlanResources` yields nothing) becomes the
        // label, and the return skips both the header value and the `dataSource` subscription.
        if (monetizationPlan != null) {
            tileView.setLabelContent(MonetizationLocator.getPlanResources(monetizationPlan)?.titleRes)
            return
        } else {
            tileView.setLabelContent(null)
        }

        // The first header comes from the constructor's `valueState`; for example, 12.34 is
        // formatted with one fraction digit, giving 12.3, and an insufficient result clears the
        // header.
        if (valueState.isPropertySufficient) {
            tileView.setHeaderTitle(NumberFormatter.format(valueState.value, NumberRounder.OneFractionDigit))
        } else {
            tileView.setHeaderTitle(null)
        }

        // Keeps the header value in sync with the latest data.
        val consumer = SafeObservableObserver<PastSevenDaysPercentageResult>()
        // Hands the subscription's disposable to `disposeOnDetach`.
        consumer.addDisposableConsumer(::disposeOnDetach)
        // Each emission stores the new result for `bind` and applies the same header rule as the
        // first render.
        consumer.addNextConsumer { value ->
            valueState = value
            if (valueState.isPropertySufficient) {
                tileView.setHeaderTitle(NumberFormatter.format(valueState.value, NumberRounder.OneFractionDigit))
            } else {
                tileView.setHeaderTitle(null)
            }
        }

        // Subscribes only after both consumers are registered, so no emission can arrive before
        // they exist.
        dataSource.subscribe(consumer)
    }

    companion object {
        internal val logger = ClassLogger(Companion::class.java)
    }
}
