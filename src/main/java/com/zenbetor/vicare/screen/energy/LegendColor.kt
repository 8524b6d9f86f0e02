package com.zenbetor.vicare.screen.energy

import androidx.annotation.ColorRes

/**
 * Colors of a legend item.
 *
 * Legend can have 3 modes -
 * 1. [Single] for single display of data
 * 2. [Stacked] for stacked display of data
 * 3. [Grouped] for non-stacked display of separate data
 */
sealed class LegendColor {

    /**
     * Just [valueColor] for a simple chart.
     */
    data class Single(@ColorRes val valueColor: Int) : LegendColor()

    /**
     * [primaryColor] and [secondaryColor] of grouped data.
     */
    data class Grouped(
        @ColorRes val primaryColor: Int,
        @ColorRes val secondaryColor: Int,
    ) : LegendColor()

    /**
     * [primaryColor], [secondaryColor] and an optional [tertiaryColor] of stacked data.
     */
    data class Stacked(
        @ColorRes val primaryColor: Int,
        @ColorRes val secondaryColor: Int,
        @ColorRes val tertiaryColor: Int?,
    ) : LegendColor()
}
