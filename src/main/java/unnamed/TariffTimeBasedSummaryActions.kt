package unnamed

import com.zenbetor.common.date.WeekDay

/**
 * What the time-based price summary screen hands to its presenter: the price rows, the add button,
 * the day rows, the copy-day and next buttons, and the return from adding a price.
 */
interface TariffTimeBasedSummaryActions {
    /** Screen name the presenter reports to analytics. */
    val analyticsScreenName: String

    /** A price row was tapped; priceIndex is its zero-based position. */
    fun onPriceClicked(priceIndex: Int)

    fun onAddPriceClicked()

    /** The price editor returned after a price was added. */
    fun onPriceAdded()

    fun onDayClicked(day: WeekDay)

    fun onNextClicked()

    fun onCopyDayClicked()
}
