/*
 * Groups water-softener salt levels with a label, a level icon and a fractal drawable, and picks
 * the level that matches a fill percentage.
 */
package com.zenbetor.vicare.service.resource

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R

class WaterSoftenerLocator(internal val resources: Resources) {
    enum class SaltLevel(
        @StringRes val levelName: Int,
        @DrawableRes val levelIcon: Int,
        @DrawableRes val fractal: Int
    ) {
        /**
         * Empty has 0 in place of a fractal drawable id, unlike the other levels.
         */
        Empty(R.string.water_softener_salt_level_empty,
            R.drawable.ic_watersoftener, 0),
        Low(R.string.water_softener_salt_level_low,
            R.drawable.ic_watersoftener_level1, R.drawable.ic_vitoset_aqua_1),
        Medium(R.string.water_softener_salt_level_medium,
            R.drawable.ic_watersoftener_level2, R.drawable.ic_vitoset_aqua_2),
        High(R.string.water_softener_salt_level_high,
            R.drawable.ic_watersoftener_level3, R.drawable.ic_vitoset_aqua_3),
        Full(R.string.water_softener_salt_level_full,
            R.drawable.ic_watersoftener_level4, R.drawable.ic_vitoset_aqua_4)
        ;
    }

    companion object {
        fun fromPercent(percent: Int): SaltLevel {
            // Each bound is exclusive: 36 gives High but 35 gives Medium, 11 gives Medium and 10
            // gives Low, while 0 or a negative value gives Empty; only values above 100 reach
            // Full, so exactly 100 is High.
            return if (percent > 100) SaltLevel.Full
                else if (percent > 35) SaltLevel.High
                else if (percent > 10) SaltLevel.Medium
                else if (percent > 0) SaltLevel.Low
                else SaltLevel.Empty
        }
    }
}
