/*
 * Turns a filter's hour counts into rows for a diagnostic information section. getItems returns
 * nothing when all three counts are null; otherwise it returns a header plus one row for each
 * derived value whose source count is present, always in the same order. Day counts round up for
 * operating and overdue hours but round down for remaining hours, and replacement dates are
 * counted from today's date in the system default time zone.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Groups information about the filter of a ventilation system.
 * @param operatingHours total operating hours of the filter.
 * @param remainingHours how many more hours the filter will be operational until it has to be exchanged.
 * @param overdueHours how many hours the filter has been used past its expiration date.
 */
data class FilterInformation(
    val operatingHours: Int?,
    val remainingHours: Int?,
    val overdueHours: Int?,
) : SectionProvider {

    companion object {
        /**
         * All counts are null, so isEmpty is true and getItems yields an empty list.
         */
        val EMPTY = FilterInformation(null, null, null)

        /**
         * Rounds up: 25 hours is 25/24 ≈ 1.04, which ceil turns into 2 days; 48 hours gives 2;
         * null stays null.
         */
        fun hoursToDays(hours: Int?) = hours?.div(24.0)?.let { ceil(it) }?.toInt()
    }

    override fun isEmpty(): Boolean =
        operatingHours == null &&
            remainingHours == null &&
            overdueHours == null

    override fun getItems(
        titleFormatter: DeviceTitleFormatter
    ): List<SectionItem> {
        // Without this check, an all-null filter would still show a lone header.
        if (isEmpty()) {
            return emptyList()
        }

        val sectionTitle = SectionHeaderItem(
            titleRes = R.string.info_ventilation_filter_section,
            formattedTitle = null,
            tag = null,
        )

        // Status depends only on remainingHours: 1 or more shows OK, 0 or a negative value shows
        // not okay, and null drops the row.
        val filterStatusSectionItem = remainingHours?.let {
            SectionValueItem(
                value = titleFormatter.context.resources.getString(
                    if (it > 0) {
                        R.string.common_ok
                    } else {
                        R.string.common_not_okay
                    }
                ),
                titleRes = R.string.info_filter_status,
                subtitleRes = R.string.info_filter_status_details,
                tag = null,
            )
        }

        // Days of use, rounded up: 30 operating hours shows as 2 days, and that count also picks
        // the plural form.
        val filterLifetimeSectionItem = operatingHours?.let(::hoursToDays)?.let {
            SectionValueItem(
                value = "$it ${titleFormatter.context.resources.getQuantityString(
                    R.plurals.info_unit_days,
                    it
                )}",
                titleRes = R.string.info_filter_lifetime,
                subtitleRes = R.string.info_filter_lifetime_details,
                tag = null,
            )
        }

        val filterRemainingLifetimeSectionItem = remainingHours?.let {
            // Rounded down, unlike the other day counts: 47 remaining hours shows 1 day, and -30
            // gives floor(-1.25) = -2.
            val days = floor(it / 24.0).toInt()
            SectionValueItem(
                value = "$days ${titleFormatter.context.resources.getQuantityString(
                    R.plurals.info_unit_days,
                    days
                )}",
                titleRes = R.string.info_filter_remaining_lifetime,
                subtitleRes = R.string.info_filter_remaining_lifetime_details,
                tag = null,
            )
        }

        val filterOverdueSection = overdueHours?.let(::hoursToDays)?.let {
            SectionValueItem(
                value = "$it ${titleFormatter.context.resources.getQuantityString(
                    R.plurals.info_unit_days,
                    it
                )}",
                titleRes = R.string.info_filter_overdue,
                subtitleRes = R.string.info_filter_overdue_details,
                tag = null,
            )
        }

        // Last change is today minus the operating hours in rounded-up days, so 30 hours puts it 2
        // days back; hoursToDays is never null here, so the 0 fallback is never used.
        val lastReplacementSectionItem = operatingHours?.let { operatingHours ->
            val lastReplacementDateTime = LocalDate.now().minusDays(
                hoursToDays(operatingHours)?.toLong() ?: 0L
            )
            SectionValueItem(
                value = DateFormats.formatDate(null, CommonUtils3.localDateToDate(lastReplacementDateTime, ZoneId.systemDefault()), 3),
                titleRes = R.string.info_last_filter_change,
                subtitleRes = R.string.info_last_filter_change_details,
                tag = null,
            )
        }

        val nextReplacementSectionItem = remainingHours?.let { remainingHours ->
            val nextReplacementDateTime =
                LocalDate.now().plusDays(floor(remainingHours / 24.0).toLong())
            SectionValueItem(
                value = DateFormats.formatDate(null, CommonUtils3.localDateToDate(nextReplacementDateTime, ZoneId.systemDefault()), 3),
                titleRes = R.string.info_next_filter_change,
                subtitleRes = R.string.info_next_filter_change_details,
                tag = null,
            )
        }

        // filterNotNull drops rows whose source count was null: with only remainingHours set, the
        // list is the header, status, remaining lifetime and next change.
        return listOf(
            sectionTitle,
            filterStatusSectionItem,
            filterLifetimeSectionItem,
            filterRemainingLifetimeSectionItem,
            filterOverdueSection,
            lastReplacementSectionItem,
            nextReplacementSectionItem,
        ).filterNotNull()
    }
}
