package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface TariffsDialog : Parcelable {
    @Parcelize
    data class AlertDialog(
        val title: String,
        val message: String,
        val positiveButtonText: String
    ) : TariffsDialog

    @Parcelize
    data class ConfirmationDialog(
        val title: String,
        val message: String,
        val positiveButtonText: String,
        val negativeButtonText: String
    ) : TariffsDialog

    @Parcelize
    sealed class CommonDialogType : TariffsDialog {
        /**
         * Data objects compare equal by type, so an instance restored from a Parcel still matches
         * == checks and when branches.
         */
        @Parcelize
        data object DataLossWarning : CommonDialogType()

        @Parcelize
        data object OperationFailed : CommonDialogType()

        @Parcelize
        data object IncorrectWiringScheme : CommonDialogType()

        @Parcelize
        data object UnsupportedCountry : CommonDialogType()

        @Parcelize
        data object Close : CommonDialogType()

        @Parcelize
        data object SaveDraft : CommonDialogType()

        /** Actions triggered by the buttons of the common dialogs. */
        interface CommonDialogCallbacks {
            fun onBack()
            fun onRetry()
            fun onDismiss()
            fun onSave()
            fun onDiscard()
            fun onContinue()
        }
    }
}
