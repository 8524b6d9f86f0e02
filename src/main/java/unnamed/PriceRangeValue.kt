/*
 * Immutable entry for one price range: its start and unit, a BigDecimal price and unit, color and
 * drawable resource ids for display, and an optional single-pill label.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.math.BigDecimal

data class PriceRangeValue(
    val id: Int,
    val rangeStart: Int,
    val rangeUnit: String,
    val price: BigDecimal,
    val priceUnit: String,
    @ColorRes val colorId: Int,
    @DrawableRes val iconId: Int,
    val singlePillLabel: String?
) {
    override fun toString(): String =
        "Value(id=$id, rangeStart=$rangeStart, rangeUnit=$rangeUnit, price=$price, priceUnit=$priceUnit, " +
            "colorId=$colorId, iconId=$iconId, singlePillLabel=$singlePillLabel)"
}
