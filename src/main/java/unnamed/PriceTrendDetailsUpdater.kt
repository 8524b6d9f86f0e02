/*
 * Receives price trend updates and writes them to the tile's view. An available current price is
 * shown rounded to two decimals with a currency-per-kilowatt-hour unit. Missing prices and empty
 * or failed trends show a placeholder instead. Each handled update also sets the tile's content
 * description, which then builds the widget's accessibility text, and nothing happens while the
 * tile has no view.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import io.reactivex.functions.Consumer
import unnamed.TileView2 as AHWDetailedContentWidget

/**
 * Consumes price trend data and updates the tile's displayed price and content description.
 * @param detailsHolder the tile whose view is updated
 */
class PriceTrendDetailsUpdater(
    private val detailsHolder: DynamicPriceTrendTile
) : Consumer<DynamicPriceTrendManager.PriceTrend> {
    override fun accept(value: DynamicPriceTrendManager.PriceTrend) {
        val widget = detailsHolder.view ?: return
        when (value) {
            is DynamicPriceTrendManager.PriceTrend.Available -> {
                val valueToDisplay = value.currentPrice?.let {
                    // Zero becomes a plain zero of scale 0, and other values drop trailing zeros
                    // before rounding half-even to two places: 0.2500 gives 0.25, and 1.005 gives
                    // 1.00.
                    if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros()
                }?.setScale(2, RoundingMode.HALF_EVEN)
                val stringValue = valueToDisplay?.toPlainString()
                // The unit is the currency, a slash, then the kilowatt-hour unit's text, and a
                // null currency leaves the unit empty.
                val currencyStringWithUnit = value.trend.dynamicPricesTrend.today.currency?.let {
                    String.formatStringWithLocale(
                        Locale.getDefault(),
                        "%s/%s",
                        it,
                        Unit.KilowattHour.toString(),
                    )
                } ?: ""
                if (stringValue != null) {
                    widget.content.setValueAndUnit(stringValue, currencyStringWithUnit)
                    detailsHolder.contentDescription =
                        DynamicPriceTrendTile.TileContentDescription("$stringValue $currencyStringWithUnit")
                } else {
                    // Without a price the value shows two hyphen characters and the description
                    // carries no price.
                    widget.content.setValueAndUnit("\u2010\u2010", currencyStringWithUnit)
                    detailsHolder.contentDescription = DynamicPriceTrendTile.TileContentDescription(null)
                }
            }
            is DynamicPriceTrendManager.PriceTrend.Empty,
            is DynamicPriceTrendManager.PriceTrend.Failure -> {
                widget.content.setValueAndUnit("\u2010\u2010", "")
                detailsHolder.contentDescription = DynamicPriceTrendTile.TileContentDescription(null)
            }
            else -> {
                // Any other trend type is reported and returns early, leaving the view and
                // description unchanged.
                ErrorReporter.unexpectedBranch()
                return
            }
        }
        // Runs after each handled branch so the accessibility text matches the description just
        // set.
        detailsHolder.contentDescription?.updateAccessibility(widget, detailsHolder)
    }

    private fun DynamicPriceTrendTile.TileContentDescription.updateAccessibility(
        widget: AHWDetailedContentWidget<*>,
        ucWidget: DynamicPriceTrendTile
    ) {
        widget.contentDescription = StringBuilder().apply {
            append(ucWidget.stringProvider.getString(R.string.tile_electricityPrice_description))
            currentPrice?.let {
                // A null or empty price leaves only the base description, and otherwise the price
                // text goes on a new line.
                if (it.isEmpty()) return@let
                append("\n")
                append(
                    ucWidget.stringProvider.context.getStringSafely(
                        R.string.tile_electricityPrice_currentPrice_description,
                        currentPrice
                    )
                )
            }
        }.toString()
    }
}
