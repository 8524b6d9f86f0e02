package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

/**
 * Contract for pairing one EEBUS device: its state shape, the dialogs it shows and the user
 * callbacks.
 */
interface PowerLimitationPairing {

    interface Listener : BaseScreenView2

    /**
     * Callbacks of the screen's top bar and scaffold.
     */
    interface Interaction : BaseScreenView2 {
        fun navigateUp()
    }

    /**
     * Callbacks of the screen's content; PowerLimitationPairingPresenter implements them.
     */
    interface PowerLimitationPairingInteraction : BaseScreenView2 {
        fun onBackClicked()

        /** The error message was shown; it is cleared from the state. */
        fun onErrorDismissed()

        fun onDialogCancelled()

        fun onDialogConfirmed(type: DialogActionType)

        /** Pairs the device, or asks to unpair it when it is already paired. */
        fun onPairUnpairDeviceClicked()
    }

    /**
     * What confirming a [ConfirmationDialog] does.
     */
    enum class DialogActionType {
        UnpairConfirmation,
        PairDespiteAlreadyPaired,
    }

    /**
     * A dialog over the screen: a [ConfirmationDialog] or an [AlertDialog].
     */
    sealed interface DialogData : Parcelable

    @Parcelize
    data class ConfirmationDialog(
        @JvmField val title: String,
        @JvmField val message: String,
        @JvmField val confirmLabel: String,
        @JvmField val type: DialogActionType,
        @JvmField val cancelLabel: String,
    ) : DialogData

    @Parcelize
    data class AlertDialog(
        @JvmField val title: String,
        @JvmField val message: String,
        @JvmField val buttonLabel: String,
    ) : DialogData

    /**
     * title is the device's ski with its label; ski, shipId, type, brand and model are listed as
     * the device's details; message is shown once in a snackbar; canPair holds when the device has
     * both a ski and an id.
     */
    @Parcelize
    data class ViewState(
        @JvmField val isLoading: Boolean,
        @JvmField val title: String?,
        @JvmField val ski: String?,
        @JvmField val shipId: String?,
        @JvmField val type: String?,
        @JvmField val brand: String?,
        @JvmField val model: String?,
        @JvmField val paired: Boolean,
        @JvmField val dialog: DialogData?,
        @JvmField val message: String?,
        @JvmField val canPair: Boolean,
    ) : com.zenbetor.mvi.ViewState {

        companion object {

            /**
             * Java form of copy. A set bit in mask keeps the current value of that field: bit 0
             * isLoading, 1 title, 2 ski, 3 shipId, 4 type, 5 brand, 6 model, 7 paired, 8 dialog,
             * 9 message, 10 canPair; e.g. 1791 sets only the dialog.
             */
            @JvmStatic
            fun copyWithDefaults(
                state: ViewState,
                isLoading: Boolean,
                title: String?,
                ski: String?,
                shipId: String?,
                type: String?,
                brand: String?,
                model: String?,
                paired: Boolean,
                dialog: DialogData?,
                message: String?,
                canPair: Boolean,
                mask: Int,
            ): ViewState = ViewState(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                title = if (mask and 2 != 0) state.title else title,
                ski = if (mask and 4 != 0) state.ski else ski,
                shipId = if (mask and 8 != 0) state.shipId else shipId,
                type = if (mask and 16 != 0) state.type else type,
                brand = if (mask and 32 != 0) state.brand else brand,
                model = if (mask and 64 != 0) state.model else model,
                paired = if (mask and 128 != 0) state.paired else paired,
                dialog = if (mask and 256 != 0) state.dialog else dialog,
                message = if (mask and 512 != 0) state.message else message,
                canPair = if (mask and 1024 != 0) state.canPair else canPair,
            )
        }
    }
}
