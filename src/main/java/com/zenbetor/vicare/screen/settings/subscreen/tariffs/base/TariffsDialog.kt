/*
 * Models the dialogs the tariff settings screens can ask to show as a parcelable sealed hierarchy.
 * Free-form alert and confirmation dialogs carry their own strings. A fixed set of common dialog
 * types are data-less singletons whose texts are looked up from resources by createAlertParams
 * using a Context. CommonDialogCallbacks lists the button actions a host reacts to, and Parcelable
 * lets any dialog value be put into a Bundle.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base

import android.content.Context
import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over TariffsDialog must handle AlertDialog, ConfirmationDialog and every
 * CommonDialogType object.
 */
sealed interface TariffsDialog : Parcelable {
    @Parcelize
    data class AlertDialog(
        val title: String,
        val message: String,
        val positiveButtonText: String
    ) : TariffsDialog

    /**
     * Same fields as AlertDialog plus a negative button label, for two-way choices.
     */
    @Parcelize
    data class ConfirmationDialog(
        val title: String,
        val message: String,
        val positiveButtonText: String,
        val negativeButtonText: String
    ) : TariffsDialog

    /**
     * The objects hold no data; their titles, messages and button labels are resolved only when
     * createAlertParams is called.
     */
    @Parcelize
    sealed class CommonDialogType : TariffsDialog {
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

        companion object {
            /**
             * The alert-dialog form of a common dialog: the same texts as the composable dialogs
             * of TariffsDialogs (positive = OK; the draft dialog's negative saves the draft).
             */
            @JvmStatic
            fun createAlertParams(context: Context, type: CommonDialogType): AlertDialogFragmentParams {
                // All shared labels are fetched up front even when a branch skips them, for
                // example cancel for OperationFailed.
                val ok = context.getString(R.string.common_ButtonTitleOK)
                val cancel = context.getString(R.string.common_CancelButtonTitle)
                val changesLost = context.getString(R.string.common_changes_will_be_lost)
                // No else branch, so adding a new CommonDialogType object breaks compilation until
                // it is mapped here.
                return when (type) {
                    // The only three-button case: the neutral slot takes the cancel label.
                    SaveDraft -> AlertDialogFragmentParams(
                        title = changesLost,
                        htmlMessage = context.getString(R.string.tariffs_save_draft_alert_message),
                        positiveButtonName = ok,
                        negativeButtonName = context.getString(R.string.tariffs_save_draft_alert_save_draft_button_title),
                        neutralButtonName = cancel,
                    )
                    // Close and DataLossWarning produce identical parameters.
                    Close, DataLossWarning -> AlertDialogFragmentParams(
                        title = changesLost,
                        htmlMessage = context.getString(R.string.tariffs_feedin_dialog_changes_lost_text),
                        positiveButtonName = ok,
                        negativeButtonName = cancel,
                    )
                    // Error-style types pass no title and offer only OK.
                    OperationFailed -> AlertDialogFragmentParams(
                        htmlMessage = context.getString(R.string.common_generic_error_saving),
                        positiveButtonName = ok,
                    )
                    IncorrectWiringScheme -> AlertDialogFragmentParams(
                        htmlMessage = context.getString(R.string.tariff_incorrectWiringScheme_dialog_message),
                        positiveButtonName = ok,
                    )
                    // The only single-button type that also sets a title.
                    UnsupportedCountry -> AlertDialogFragmentParams(
                        title = context.getString(R.string.dialog_tariff_unsupported_country_title),
                        htmlMessage = context.getString(R.string.dialog_tariff_unsupported_country_message),
                        positiveButtonName = ok,
                    )
                }
            }
        }
    }
}
