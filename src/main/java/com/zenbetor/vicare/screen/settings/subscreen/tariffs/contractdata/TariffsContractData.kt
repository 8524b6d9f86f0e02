package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata

import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsCloseDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.util.Date
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

/**
 * Contract for the contract data screen: the mode it runs in, the state it renders and the
 * callbacks it raises.
 */
interface TariffsContractData {

    /**
     * INPUT adds the contract data of a new tariff, EDIT changes the data of an existing one.
     */
    enum class ScreenMode {
        INPUT,
        EDIT,
    }

    /**
     * The start date can be picked, or is locked because the billing meters changed.
     */
    enum class StartDateAvailability {
        Enabled,
        DisabledBillingMetersChanged,
    }

    /**
     * The green energy option: the energy mix, or a specific carbon emission value (null while
     * the entered text is not a number).
     */
    sealed class CarbonEmission : Parcelable {
        @Parcelize
        data object MixCarbonEmission : CarbonEmission()

        @Parcelize
        data class SpecificCarbonEmission(val value: Int?) : CarbonEmission()
    }

    /**
     * Error texts per field (null means no error shown) and the overall result.
     * firstName/lastName: carried over by ScreenStateMapper2's default case; no field of this
     * screen shows them (their meaning is not in this tree).
     */
    @Parcelize
    data class ValidationData(
        val providerError: String? = null,
        val tariffNameError: String? = null,
        val startDateError: String? = null,
        val carbonEmissionSpecificError: String? = null,
        val isValid: Boolean = false,
        val firstName: String? = null,
        val lastName: String? = null,
    ) : Parcelable

    @Parcelize
    data class ViewState(
        val isLoading: Boolean = false,
        val providerName: String = "",
        val tariffName: String = "",
        val startDate: Date? = null,
        val startDateString: String = "",
        val startDateAvailability: StartDateAvailability = StartDateAvailability.Enabled,
        val carbonEmissionEnabled: Boolean = false,
        val carbonEmission: CarbonEmission? = null,
        val greenEnergyVisible: Boolean = false,
        val validationData: ValidationData = ValidationData(),
        val validationCached: Boolean = false,
        val subtitle: Int = 0,
        val endDateInfoNote: String = "",
        val actionButtonText: Int = 0,
        val toolbarViewData: TariffsCloseDialog? = null,
        val commonDialogType: TariffsDialog.CommonDialogType? = null,
        val affectedTariffsDialog: TariffsDialog? = null,
        val showTimePickerStartingPoint: Date? = null,
        val showTimePickerConstraints: TimeConstraints? = null,
        val showTimePicker: Boolean = false,
        val draftState: Boolean = false,
    ) : com.zenbetor.mvi.ViewState {
        /** The data-loss warning (unsaved changes) is up: the screen draws TariffsDiscardDialog. */
        val showDiscardDialog: Boolean
            get() = commonDialogType == TariffsDialog.CommonDialogType.DataLossWarning

        /** The saving error is up: the screen draws TariffsErrorDialog. */
        val showErrorDialog: Boolean
            get() = commonDialogType == TariffsDialog.CommonDialogType.OperationFailed
    }

    /**
     * The callbacks of the screen; the dialog answers come through CommonDialogCallbacks.
     */
    interface Presenter : BaseScreenView2, TariffsDialog.CommonDialogType.CommonDialogCallbacks {
        fun onContractNumberChanged(providerName: String)
        fun onTariffNameChanged(s: String)
        fun onStartDateClicked()
        fun onStartDateChanged(selectedDate: Date?)
        fun onCarbonEmissionChanged(selectedOption: CarbonEmission)
        /** The energy mix option was picked (radio). */
        fun onTuGreenEnergyMixEmiToggle()
        /** The specific carbon emission option was picked (radio), before a value is typed. */
        fun onTuGreenEnergySpecificEmissionToggle()
        fun onCarbonEmissionEntered(value: String)
        fun toggleMixEmission()
        fun onNextClicked(): Boolean
        fun onProceed()
        fun onSaveClicked()
        fun onAffectedTariffsConfirmed()
        fun onAffectedTariffsCancelled()
        fun clearDialogs()

        /** The data-loss warning was cancelled (Cancel, a tap outside or back): it closes, the form stays. */
        fun onDiscardDialogDismissed() = clearDialogs()

        /** The saving error was acknowledged or dismissed: it closes. */
        fun onErrorDialogDismissed() = clearDialogs()
    }

    companion object {
        /**
         * Empty form: no names, no start date, green energy off, nothing validated yet.
         */
        val initialState: ViewState = ViewState()
    }
}
