/*
 * Describes what the ventilation information tab shows: flow value and unit, bypass status, fan
 * runtime, filter details, four lists of readings per air stream, illustration drawables, and an
 * active utility with a flag for its modal. EMPTY supplies the blank starting state. Callbacks is
 * the interface through which the rendered screen reports its four actions.
 */
package com.zenbetor.vicare.screen.details.ventilation.information

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

class VentilationDetailsInformation {

    companion object {
        /**
         * Starting state with no data: texts, icons and utility are null and the lists are empty.
         * Only flowStateBackground, which cannot be null, is given the inactive background
         * drawable.
         */
        val EMPTY = ViewState(
            flowValue = "",
            flowUnit = null,
            bypassState = null,
            supplyFanRuntime = null,
            filterDescription = null,
            outdoorValues = emptyList(),
            extractAirValues = emptyList(),
            exhaustAirValues = emptyList(),
            supplyAirValues = emptyList(),
            filterStatusIcon = null,
            flowStateIllustration = null,
            flowStateBackground = R.drawable.ic_operating_cockpit_background_unactive,
            activeUtility = null,
            showActiveUtilityModal = false,
        )
    }

    @Parcelize
    data class ViewState(
        val flowValue: String,
        val flowUnit: String?,
        val bypassState: BypassStatus?,
        val supplyFanRuntime: String?,
        val filterDescription: String?,
        @param:DrawableRes val filterStatusIcon: Int?,
        val outdoorValues: List<FlowInfoValue>,
        val extractAirValues: List<FlowInfoValue>,
        val exhaustAirValues: List<FlowInfoValue>,
        val supplyAirValues: List<FlowInfoValue>,
        @param:DrawableRes val flowStateIllustration: Int?,
        @param:DrawableRes val flowStateBackground: Int,
        val activeUtility: ActiveUtilityData?,
        val showActiveUtilityModal: Boolean,
    ) : com.zenbetor.mvi.ViewState

    /**
     * One reading in an air-stream list: an icon, a string resource that describes it for
     * accessibility, and the value already formatted as text.
     */
    @Parcelize
    data class FlowInfoValue(
        @param:DrawableRes val iconRes: Int,
        @param:StringRes val contentDescriptionRes: Int,
        val formattedValue: String,
    ) : Parcelable

    /**
     * Bypass text already resolved to strings; the position may be null.
     */
    @Parcelize
    data class BypassStatus(
        val status: String,
        val description: String,
        val position: String?,
    ) : Parcelable

    @Parcelize
    data class ActiveUtilityData(
        @param:DrawableRes val iconRes: Int,
        @param:StringRes val nameRes: Int,
        @param:StringRes val descriptionRes: Int,
    ) : Parcelable

    interface Callbacks : BaseScreenView2 {
        fun onFirstAction()
        fun onSecondAction()
        fun onThirdAction()
        fun onFourthAction()
    }
}
