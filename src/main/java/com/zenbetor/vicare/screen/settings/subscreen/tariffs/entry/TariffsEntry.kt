package com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.design.compose.ui.messagecard.ColorScheme
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

/**
 * Contract for the tariffs entry screen: the state it renders and the actions it raises.
 */
interface TariffsEntry {

    /**
     * The alerts above the tariff list; the type decides what a click on the alert does.
     */
    enum class TariffsEntryAlertType {
        UndefinedHouseholdTariffDetails,
        UndefinedHeatingTariffDetails,
        UndefinedFeedInTariffDetails,
        HeatingTariffAdjusted,
    }

    @Parcelize
    data class AlertConfig(
        val type: TariffsEntryAlertType,
        val title: String,
        val description: String,
        @DrawableRes val icon: Int,
        val colorScheme: ColorScheme,
        val actionText: String,
    ) : Parcelable

    /**
     * What the loaded screen shows: the alerts and which tariff entries and buttons are visible.
     */
    @Parcelize
    data class ContentData(
        val alerts: List<AlertConfig>,
        val showConsumptionTariffs: Boolean,
        val showHouseholdTariff: Boolean,
        val showHeatingTariff: Boolean,
        val showFeedInTariff: Boolean,
        val showEmptyState: Boolean,
        val showAddTariffButton: Boolean,
    ) : Parcelable

    /**
     * The content of the bottom sheet; null in the state means no bottom sheet.
     */
    sealed interface BottomSheetData : Parcelable

    @Parcelize
    data class TariffUndefinedBottomSheetData(
        val title: String,
        val subtitle: String,
        val description: String,
    ) : BottomSheetData

    @Parcelize
    data class HelpBottomSheetData(
        val title: String,
        val description: String,
        val linkText: String,
    ) : BottomSheetData

    @Parcelize
    data class ViewState(
        val showProgress: Boolean = true,
        val showError: Boolean = false,
        @JvmField val helpAvailable: Boolean = false,
        val contentData: ContentData? = null,
        @JvmField val bottomSheetData: BottomSheetData? = null,
    ) : com.zenbetor.mvi.ViewState {
        companion object {
            /**
             * Java form of copy, as TariffsEntryViewModel calls it: a set bit in mask keeps the
             * current value (bit 0 showProgress, 1 showError, 2 helpAvailable, 3 contentData,
             * 4 bottomSheetData), a clear bit takes the value given.
             */
            @JvmStatic
            fun `copy$default`(
                state: ViewState,
                showProgress: Boolean,
                showError: Boolean,
                helpAvailable: Boolean,
                contentData: ContentData?,
                bottomSheetData: BottomSheetData?,
                mask: Int
            ): ViewState = state.copy(
                showProgress = if (mask and 1 != 0) state.showProgress else showProgress,
                showError = if (mask and 2 != 0) state.showError else showError,
                helpAvailable = if (mask and 4 != 0) state.helpAvailable else helpAvailable,
                contentData = if (mask and 8 != 0) state.contentData else contentData,
                bottomSheetData = if (mask and 16 != 0) state.bottomSheetData else bottomSheetData
            )
        }
    }

    /**
     * The actions of the screen, implemented by TariffsEntryViewModel.
     */
    interface Listener : BaseScreenView2 {
        fun handleAlert(tariffsEntryAlertType: TariffsEntryAlertType)
        fun navigateBack()
        fun navigateToFeedInTariff()
        fun navigateToTypeSelector()
        fun openFaq()
        fun openTariffDetails(tariffType: TariffType)
        fun resetState()
        fun showHelpBottomSheet()
    }

    companion object {
        /**
         * Loading, no content and no bottom sheet until the tariffs arrive.
         */
        val initialState: ViewState = ViewState()
    }
}
