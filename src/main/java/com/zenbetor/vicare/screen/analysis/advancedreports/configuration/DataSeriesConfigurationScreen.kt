/*
 * Defines the parcelable state of the data series configuration screen: the tag filter, the
 * expanded categories and the picked properties. Because it is Parcelable, the presenter can
 * return it from saveState.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports.configuration

import android.os.Parcelable
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.reports.ReportTag
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory
import kotlinx.parcelize.Parcelize

interface DataSeriesConfigurationScreen {

    @Parcelize
    data class ViewState(
            val selectedTags: Set<ReportTag>,
            val expandedCategories: Set<SupportedReportCategory>,
            val pickedProperties: Set<AnalysisProperty>?
    ) : Parcelable {

        /**
         * Starting state: every tag is shown, nothing is expanded, and a null pickedProperties
         * marks the picks as not yet loaded.
         */
        constructor() : this(
                selectedTags = setOf(ReportTag.All),
                expandedCategories = emptySet(),
                pickedProperties = null
        )

        /**
         * Leaves each field that is not named unchanged; passing null for pickedProperties sets it
         * back to the not-loaded state.
         */
        fun copyWith(
                selectedTags: Set<ReportTag> = this.selectedTags,
                expandedCategories: Set<SupportedReportCategory> = this.expandedCategories,
                pickedProperties: Set<AnalysisProperty>? = this.pickedProperties
        ): ViewState {
            return copy(
                    selectedTags = selectedTags,
                    expandedCategories = expandedCategories,
                    pickedProperties = pickedProperties
            )
        }

    }

}
