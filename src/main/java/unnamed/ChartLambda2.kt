/*
 * Builds one of two results from four captured values and the single invoke argument, chosen by
 * caseIndex. Case 0 copies an incoming system-identification ViewState. The copy carries the
 * captured text, the two limitation items, and the identified system's label and id. Any other
 * index adds one point to a TimeSeriesStore for a heating series. It then returns the
 * bar-with-icon settings for that series.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification
import kotlin.jvm.internal.Ref

class ChartLambda2(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts the captured fields to the types it expects, so if caseIndex and the
     * constructor values don't match, the call fails with a ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val index = caseIndex
        val fourth = fourthArg
        val third = thirdArg
        val second = secondArg
        val first = firstArg
        when (index) {
            0 -> {
                val text = first as String
                val firstItem = second as PowerLimitationSystemIdentification.LimitationItem
                val secondItem = third as PowerLimitationSystemIdentification.LimitationItem
                val system = fourth as IdentifiedSystem
                val state = p1 as PowerLimitationSystemIdentification.ViewState
                val label = system.label()
                // A null label or id becomes an empty string before the copy is made.
                val labelOrEmpty = label ?: ""
                val id = system.id
                val idOrEmpty = id ?: ""
                // The image name falls back to "system_identification" when the id is null: an id
                // "abc" gives "abc.png", and null gives "system_identification.png".
                val imageId = system.id
                return PowerLimitationSystemIdentification.ViewState.copyWith(
                    state,
                    text,
                    firstItem,
                    secondItem,
                    labelOrEmpty,
                    idOrEmpty,
                    null,
                    null,
                    false,
                    (imageId ?: "system_identification") + ".png",
                    224
                )
            }
            
            else -> {
                val store = first as TimeSeriesStore
                val entries = arrayOfNulls<SeriesEntry>(1)
                val details = second as SavingsOverviewDetailsDataChartConfig.HeatingDetails
                val values = third as SavingsOverviewState.HasValues
                val indexRef = fourth as Ref.LongRef
                p1 as Float
                val seriesName = details.seriesName
                val value = values.getValue(details.property)
                // Post-increment: the point takes the counter's current value and the shared
                // LongRef moves on. Two calls over the same ref starting at 3 write x indices 3
                // and 4.
                val entryIndex = indexRef.element++
                entries[0] = SeriesEntry(
                    null,
                    entryIndex,
                    value
                )
                // The series name comes from the heating details, and the value comes from the
                // state's lookup of details.property.
                store.addSeries(seriesName, *entries.requireNoNulls())
                val barName = details.seriesName
                val colorRes = details.pillAndBarcolor
                val iconRes = details.icon
                return BarWithIconConfig(
                    barName,
                    colorRes,
                    iconRes,
                    true
                )
            }
        }
    }
}
