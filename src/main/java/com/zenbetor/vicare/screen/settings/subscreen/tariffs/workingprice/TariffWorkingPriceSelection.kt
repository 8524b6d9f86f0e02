package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice

import android.os.Parcelable
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

/**
 * The working-price selection screen of the tariff set-up: one row per offered price type
 * (static, time-based, tiered, dynamic); a selected type enables Next.
 */
interface TariffWorkingPriceSelection {

    /**
     * toolbarTitle and screenDescription (HTML) head the screen; rows are the offered price types
     * in display order; selectedWorkingPriceType is null until a row is picked.
     */
    @Parcelize
    data class ViewState(
        @JvmField val toolbarTitle: String?,
        @JvmField val screenDescription: String?,
        @JvmField val rows: List<WorkingPriceSelectionRow>,
        @JvmField val selectedWorkingPriceType: TariffWorkingPriceType?,
        @JvmField val isSaveEnabled: Boolean,
    ) : com.zenbetor.mvi.ViewState {

        companion object {
            /**
             * Java form of copy. A set bit in mask keeps the current value of that field: bit 0
             * toolbarTitle, 1 screenDescription, 2 rows, 3 selectedWorkingPriceType, 4
             * isSaveEnabled; e.g. 23 sets only selectedWorkingPriceType.
             */
            @JvmStatic
            fun copy(
                state: ViewState,
                toolbarTitle: String?,
                screenDescription: String?,
                rows: List<WorkingPriceSelectionRow>?,
                selectedWorkingPriceType: TariffWorkingPriceType?,
                isSaveEnabled: Boolean,
                mask: Int,
            ): ViewState = ViewState(
                toolbarTitle = if (mask and 1 != 0) state.toolbarTitle else toolbarTitle,
                screenDescription = if (mask and 2 != 0) state.screenDescription else screenDescription,
                rows = if (mask and 4 != 0) state.rows else rows!!,
                selectedWorkingPriceType = if (mask and 8 != 0) state.selectedWorkingPriceType else selectedWorkingPriceType,
                isSaveEnabled = if (mask and 16 != 0) state.isSaveEnabled else isSaveEnabled,
            )
        }
    }

    /**
     * One offered price type. A grayed-out row (its feature flag is Disabled) is shown with muted
     * texts.
     */
    @Parcelize
    data class WorkingPriceSelectionRow(
        @JvmField val workingPriceType: TariffWorkingPriceType,
        @JvmField val title: String,
        @JvmField val description: String,
        @JvmField val grayedOut: Boolean,
    ) : Parcelable

    interface Callbacks : BaseScreenView2 {
        fun onPriceTypeSelected(type: TariffWorkingPriceType)
        fun navigateUp()
        fun onNext()
    }
}
