/*
 * Holds the immutable state for a heating summary screen: a title plus two independently chosen
 * parts, one top-content case and one schedule-section case. Both parts are sealed interfaces, so
 * a `when` over either one can cover every case without an `else` branch. Icons and colours are
 * Android resource IDs, as their annotations mark, rather than resolved values.
 */
package com.zenbetor.vicare.screen.details.heating

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import unnamed.ShortcutModeData
import unnamed.ShortcutRowData

data class HeatingSummaryState(
    val title: String,
    val topContent: TopContent,
    val scheduleSection: ScheduleSection,
) {
    /**
     * `None` means no top block is shown. Any other top content is exactly one of the three data
     * classes below.
     */
    sealed interface TopContent {
        data object None : TopContent
        data class Shortcut(
            @ColorRes val colorId: Int,
            val programData: ShortcutRowData,
            val modeData: ShortcutModeData,
        ) : TopContent
        data class Manual(
            val activeTill: String?,
            val canDeactivate: Boolean,
        ) : TopContent
        /**
         * `clickable` defaults to `false` and both colour IDs default to `null`, so only the icon
         * and title must be supplied.
         */
        data class AdditionalInfo(
            @DrawableRes val iconId: Int,
            val title: String,
            val clickable: Boolean = false,
            @ColorRes val backgroundColorId: Int? = null,
            @ColorRes val textColorId: Int? = null,
        ) : TopContent
    }

    sealed interface ScheduleSection {
        /**
         * Only `iconId` is required here besides the nullable text, and `navigationEnabled`
         * defaults to `true`.
         */
        data class SingleRow(
            @DrawableRes val iconId: Int, val text: String?, val navigationEnabled: Boolean = true
        ) : ScheduleSection

        data class ActiveOnly(
            @DrawableRes val activeIconId: Int,
            val activeText: String?,
            @ColorRes val backgroundColorId: Int,
            @ColorRes val textColorId: Int,
        ) : ScheduleSection

        /**
         * This is the only case that carries a callback and a second, schedule row. Because
         * `function` is a lambda, two otherwise identical states compare unequal unless they share
         * the same function instance.
         */
        data class ActiveWithSchedule(
            @DrawableRes val activeIconId: Int,
            val activeText: String?,
            val activeTill: String?,
            val function: (() -> Unit)? = null,
            @ColorRes val backgroundColorId: Int,
            @ColorRes val textColorId: Int,
            @DrawableRes val scheduleIconId: Int = R.drawable.ic_schedule,
            val scheduleText: String,
        ) : ScheduleSection

        /**
         * This case has the same fields as `ActiveOnly`, so only its type tells a paused state
         * apart.
         */
        data class ActivePaused(
            @DrawableRes val activeIconId: Int,
            val activeText: String?,
            @ColorRes val backgroundColorId: Int,
            @ColorRes val textColorId: Int,
        ) : ScheduleSection
    }
}
