/*
 * Holds the parcelable state of the sets-picker step, which the presenter copies on each change
 * and returns from saveState.
 */
package com.zenbetor.vicare.screen.analysis.comparison.wizard.sets

import android.os.Parcelable
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.reports.ReportTag
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory
import kotlinx.parcelize.Parcelize

interface ComparisonWizardSetsPickerScreen {

    @Parcelize
    data class ViewState(
        val selectedTag: ReportTag,
        val tags: Set<ReportTag>,
        val expandedCategories: Set<SupportedReportCategory>,
        val pickedProperties: Set<AnalysisProperty>?
    ) : Parcelable {
        /**
         * Null picks mean none loaded yet, so the presenter's onStart fills them from the
         * interactor.
         */
        constructor() : this(
            selectedTag = ReportTag.All,
            tags = setOf(ReportTag.All),
            expandedCategories = emptySet(),
            pickedProperties = null
        )
    }
}
