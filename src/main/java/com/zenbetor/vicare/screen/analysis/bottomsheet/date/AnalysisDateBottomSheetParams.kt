package com.zenbetor.vicare.screen.analysis.bottomsheet.date

import android.os.Parcelable
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.time.Instant
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the date sheet: the date it opens on, the range it may pick from, the key its
 * result is sent under and its title. Without tracking no analytics are sent.
 */
@Parcelize
data class AnalysisDateBottomSheetParams(
    @JvmField val tracking: DatePickerTracking?,
    @JvmField val initialDate: Instant,
    @JvmField val timeConstraints: TimeConstraints,
    @JvmField val resultKey: String,
    @JvmField val title: String,
    @JvmField val infoMessage: String? = null,
    @JvmField val pickerMode: PickerMode = PickerMode.DAY,
) : Parcelable {

    /**
     * Whether the picker offers days or only months.
     */
    enum class PickerMode {
        DAY,
        MONTH
    }
}
