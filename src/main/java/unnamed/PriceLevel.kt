/*
 * Defines the price levels a tariff can show, each supplying a drawable, background colour, text
 * colour and label through LevelLocator. StandbyLevel has an empty label, while the five
 * time-based levels format one shared string with their number and use successively deeper green
 * backgrounds. Icon colour falls back to defaultIconColor unless a level overrides it, and no
 * level has a description.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.LevelLocator

sealed class PriceLevel : LevelLocator() {
    final override fun getDescription(): String? = null
    /**
     * Read through a getter on each access, so it picks up defaultIconColor even though that
     * property is declared further down.
     */
    override val iconColor: Int get() = defaultIconColor

    class StandbyLevel : PriceLevel() {
        override val iconRes = R.drawable.ic_money
        override val backgroundColor = R.color.level_standby
        override val textColor = R.color.level_standby_text

        override fun getLabel(resources: Resources): String = ""
    }

    class TimeBasedPriceLevel1 : PriceLevel() {
        /**
         * Levels 1 to 3 override the icon colour with the dark attribute; levels 4, 5 and standby
         * keep the light default. Both values are theme attribute ids, not resolved colours.
         */
        override val iconColor: Int = R.attr.colorRangedBlocksIconDark
        override val iconRes: Int = R.drawable.ic_money
        override val backgroundColor: Int = R.color.green_10
        override val textColor = R.color.level_standby_text

        /**
         * Fills the level number into tariffs_time_based_price_name, "1" here; the other levels
         * pass "2" to "5".
         */
        override fun getLabel(resources: Resources): String =
            ResourceStrings.getStringSafe(resources, R.string.tariffs_time_based_price_name, "1")
    }

    class TimeBasedPriceLevel2 : PriceLevel() {
        override val iconColor: Int = R.attr.colorRangedBlocksIconDark
        override val iconRes: Int = R.drawable.ic_money
        override val backgroundColor: Int = R.color.green_30
        override val textColor = R.color.level_standby_text

        override fun getLabel(resources: Resources): String =
            ResourceStrings.getStringSafe(resources, R.string.tariffs_time_based_price_name, "2")
    }

    class TimeBasedPriceLevel3 : PriceLevel() {
        override val iconColor: Int = R.attr.colorRangedBlocksIconDark
        override val iconRes: Int = R.drawable.ic_money
        override val backgroundColor: Int = R.color.green_60
        override val textColor = R.color.level_standby_text

        override fun getLabel(resources: Resources): String =
            ResourceStrings.getStringSafe(resources, R.string.tariffs_time_based_price_name, "3")
    }

    class TimeBasedPriceLevel4 : PriceLevel() {
        override val iconRes: Int = R.drawable.ic_money
        override val backgroundColor: Int = R.color.green_80
        override val textColor = R.color.level_standby_text

        override fun getLabel(resources: Resources): String =
            ResourceStrings.getStringSafe(resources, R.string.tariffs_time_based_price_name, "4")
    }

    class TimeBasedPriceLevel5 : PriceLevel() {
        override val iconRes: Int = R.drawable.ic_money
        override val backgroundColor: Int = R.color.green_100
        override val textColor = R.color.level_standby_text

        override fun getLabel(resources: Resources): String =
            ResourceStrings.getStringSafe(resources, R.string.tariffs_time_based_price_name, "5")
    }

    val defaultIconColor: Int = R.attr.colorRangedBlocksIconLight
}
