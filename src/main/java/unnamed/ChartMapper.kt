/*
 * Acts as a one-argument function whose behaviour is chosen by `kind`, with its four inputs fixed
 * at construction and cast to the types each branch needs. Kind 0 appends one data point to a
 * chart series and returns the bar configuration for that series. Every other kind turns a triple
 * of billing flags into a Single of banner data, built by zipping two cached Singles and mapping
 * the pair with the flags.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig
import com.zenbetor.vicare.screen.monetization.banners.datasources.VicarePlusPromotionalBannerDataSource
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import io.reactivex.internal.operators.single.SingleCache
import kotlin.jvm.internal.Ref
import io.reactivex.Single
import unnamed.SavingsOverviewState as SavingsChartState

class ChartMapper(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 0 ignores `o`; the other branch expects it to be a Triple of three Booleans.
     */
    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> {
                val s = arg0 as TimeSeriesStore
                val automationDetails = arg1 as SavingsOverviewDetailsDataChartConfig.AutomationDetails
                val stateHasValues = arg2 as SavingsChartState.HasValues
                // The post-increment uses the current index for this point and then advances the
                // shared counter. Repeated calls therefore place points at 0, 1, 2 and so on
                // across series.
                val entryIndex = arg3 as Ref.LongRef
                s.addSeries(
                    automationDetails.seriesName,
                    SeriesEntry(null, entryIndex.element++, stateHasValues.getValue(automationDetails.property)),
                )
                // Bars built here are always marked as selected.
                BarWithIconConfig(
                    seriesName = automationDetails.seriesName,
                    barColorRes = automationDetails.pillAndBarcolor,
                    icon = automationDetails.icon,
                    isSelected = true,
                )
            }

            else -> {
                val firstCache = arg0 as SingleCache<*>
                val secondCache = arg1 as SingleCache<*>
                val features = arg2 as Array<MonetizationFeature>
                val dataSource = arg3 as VicarePlusPromotionalBannerDataSource
                val (isBillingServiceAvailable, isDemoMode, isMonetizationActive) =
                    o as Triple<Boolean, Boolean, Boolean>
                // When billing is unavailable, an empty list is emitted at once, and neither cache
                // is combined or mapped.
                if (!isBillingServiceAvailable) {
                    Single.just(emptyList<Any?>())
                } else {
                    // Both caches are zipped with `ArrayUtils2.zipper` and the result is mapped
                    // through a BannerStateMapper that holds the features, data source and all
                    // three flags.
                    io.reactivex.internal.operators.single.SingleMap(
                        Single.zip(
                            firstCache,
                            secondCache,
                            ArrayUtils2.zipper,
                        ),
                        LambdaFunction(
                            BannerStateMapper(
                                features,
                                dataSource,
                                isBillingServiceAvailable,
                                isDemoMode,
                                isMonetizationActive,
                                1,
                            ),
                            18,
                        ),
                    )
                }
            }
        }
}
