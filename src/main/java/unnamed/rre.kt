/*
 * Turns a list of VolumePrice tiers into PriceRangeValue items for display, one per tier, in list
 * order. Each tier's index serves as both the item's position and the key into colorIconMapping,
 * which supplies the colour and icon. All items share dateText, summaryText and a unit label built
 * from unit and currency.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice
import java.util.Locale

object VolumePriceItemFactory {
    @JvmField
    val LOGGER = TaggedLogger("VolumePriceSummaryWidgetFactory")

    /**
     * Covers indexes 0 to 4 only, and all five entries use ic_money; a sixth tier has no entry.
     */
    @JvmField
    val colorIconMapping = mapOf(
        0 to TariffPillAdapter.BlockResource(
            R.color.green_10,
            R.drawable.ic_money
        ),
        1 to TariffPillAdapter.BlockResource(
            R.color.green_30,
            R.drawable.ic_money
        ),
        2 to TariffPillAdapter.BlockResource(
            R.color.green_60,
            R.drawable.ic_money
        ),
        3 to TariffPillAdapter.BlockResource(
            R.color.green_80,
            R.drawable.ic_money
        ),
        4 to TariffPillAdapter.BlockResource(
            R.color.green_100,
            R.drawable.ic_money
        )
    )

    @JvmStatic
    fun buildItems(
        dateText: String,
        unit: String,
        currency: String,
        summaryText: String?,
        priceRanges: List<VolumePrice>
    ): ArrayList<PriceRangeValue> {
        val items = ArrayList<PriceRangeValue>(CollectionUtils.sizeOrDefault(priceRanges, 10))

        for ((index, price) in priceRanges.withIndex()) {
            items.add(
                PriceRangeValue(
                    index,
                    price.volumeStart,
                    dateText,
                    price.price,
                    String.format(
                        Locale.getDefault(),
                        "%s/%s",
                        unit,
                        currency
                    ),
                    colorIconMapping[index]?.colorId ?: Int.MIN_VALUE.also {
                        CompatUtils2.failWith("Unsupported color id mapping!", LOGGER)
                    },
                    colorIconMapping[index]?.iconId ?: Int.MIN_VALUE.also {
                        CompatUtils2.failWith("Unsupported icon id mapping!", LOGGER)
                    },
                    summaryText
                )
            )
        }
        return items
    }
}
