/*
 * Drives one dashboard tile whose behaviour depends on whether monetizationPlan is set. With a
 * plan, bindView shows the plan's title resource as the label, and a tap loads and shows the
 * details of the ForecastOfEnergyConsumption feature. Without a plan, the header shows
 * forecastValue, which later values from dataObservable replace, and a tap opens the forecast
 * screen for forecastType. Subscriptions are tied to the tile: the tap request is added to
 * disposables and the data stream is disposed on detach.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable
import io.reactivex.rxkotlin.subscribeBy
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView

abstract class ConsumptionForecastTile(
  private val columnSpan: Int,
  private val variant: Int,
  private val id: String,
  private val index: Int,
  private val analyticsName: String,
  resources: ResourceStrings2,
  internal var forecastValue: Float?,
  private val forecastType: ConsumptionForecastScreen.ForecastType,
  private val dataObservable: MaybeFlatMapObservable<EnergyValue.ForecastExpected>,
  protected val monetizationLocator: MonetizationLocator,
  private val monetizationPlan: MonetizationPlan?,
) : DashboardTileBinder<TileView2<*>>(resources) {
  override fun getId(): String = id

  override fun getIndex(): Int = index

  override fun getMonetizationPlan(): MonetizationPlan? = monetizationPlan

  private val icon = FunctionalState(fractal = R.drawable.ic_fractal_consumption_forecast)

  class LogTag

  companion object {

    val LOG = TaggedLogger(LogTag::class.java)

  }

  override fun getRepresentation() = TileRepresentation.AnalysisTiles.Icon

  override fun bind(navigator: NavigationManager, featureNavigator: MonetizationFeatureNavigator) {
    // Tracked on every tap, before either branch, with analyticsName as the tile's name.
    AnalyticsTracker.trackNamed("analysis_dashboard_tile_action", analyticsName)
    val plan = monetizationPlan

    if (plan != null) {
      // Errors from loading the feature details go to navigator.reportThrowable, and a loaded
      // result goes to showFeatureDetails.
      val implementation = featureNavigator
        .loadFeatureDetails(MonetizationFeature.ForecastOfEnergyConsumption, plan)
        .subscribeBy(
          { navigator.reportThrowable(it) },
          { featureNavigator.showFeatureDetails(it) }
        )

      disposables.add(implementation)
    } else {
      navigator.openConsumptionForecast(forecastType, view)
    }
  }

  override fun bindView(wpd: TileView2<*>) {
    super.bindView(wpd)

    applyColumnSpan(columnSpan)

    val tileView = view
    val plan = monetizationPlan

    tileView?.apply {
      setHeaderInfo(dimensions.getString(R.string.vicareplus_feature_title_ConsumptionForecast))
      content.applyIconStyle(variant, circlePaddingStyle, iconColorMode)

      if (plan == null) {
        // The first title comes from the constructor value, so only a tile without a plan ever
        // shows a number.
        setHeaderTitle(NumberFormatter.format(forecastValue, NumberRounder.OneFractionDigit))
      }

      setFractalSize(0, 0)
      setStyle(icon)
    }

    if (plan != null) {
      (wpd as TileView).setLabelContent(MonetizationLocator.getPlanResources(plan)?.titleRes)
    } else {
      (wpd as TileView).setLabelContent(null)

      // Only a tile without a plan listens for new values, and the subscription is disposed when
      // the view detaches.
      dataObservable
        .subscribe(
          SafeObservableObserver<EnergyValue.ForecastExpected>()
            .apply {
              addDisposableConsumer(::disposeOnDetach)
              addNextConsumer {
                // Each Value replaces the header title with its power at one fraction digit, while
                // NotExpected leaves the last shown title in place.
                when (it) {
                  is EnergyValue.ForecastExpected.Value -> {
                    view?.setHeaderTitle(NumberFormatter.format(it.power, NumberRounder.OneFractionDigit))
                  }
                  EnergyValue.ForecastExpected.NotExpected -> {
                  }
                }
              }
            }
        )
    }
  }

}
