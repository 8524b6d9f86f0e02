/*
 * Parcelable arguments for the range sheet: optional tracking, the ranges offered, the ranges
 * excluded, and the requestKey under which the choice is returned.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range

import android.os.Parcelable
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvancedReportsRangeBottomSheetParams(
    val tracking: DatePickerTracking?,
    val availableRanges: List<PresetTimeRange>,
    val requestKey: String,
    val excludeRanges: Set<PresetTimeRange>,
) : Parcelable
