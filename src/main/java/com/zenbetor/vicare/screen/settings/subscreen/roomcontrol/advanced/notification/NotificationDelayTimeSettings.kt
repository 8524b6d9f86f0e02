package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings
import kotlin.Pair
import kotlinx.parcelize.Parcelize

interface NotificationDelayTimeSettings {

    /**
     * Each delay is a String and Number pair. The screen builds the picker's selection key from
     * the String half only.
     */
    @Parcelize
    data class ScreenState(
        val isLoading: Boolean,
        val canSave: Boolean,
        val settings: NotificationSettings,
        val initialSelectedDelay: Pair<String, Number>,
        val selectedDelay: Pair<String, Number>,
        val delayValues: List<Pair<String, Number>>,
        val errorMessage: String?
    ) : Parcelable, ViewState
    {
        companion object {
            /**
             * Java form of copy, in the argument list its decompiled caller writes (IndexedFunction): delayValues
             * always keeps its value; a set bit in mask keeps the current value of the field at that position of the
             * constructor (bit 0 isLoading, 1 canSave, 2 settings, 3 initialSelectedDelay, 4 selectedDelay,
             * 6 errorMessage); e.g. 62 sets isLoading and errorMessage.
             */
            @JvmStatic
            fun copyWithDefaults(
                state: ScreenState,
                isLoading: Boolean,
                canSave: Boolean,
                settings: NotificationSettings?,
                initialSelectedDelay: Pair<String, Number>?,
                selectedDelay: Pair<String, Number>?,
                errorMessage: String?,
                mask: Int,
            ): ScreenState = ScreenState(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                canSave = if (mask and 2 != 0) state.canSave else canSave,
                settings = if (mask and 4 != 0) state.settings else settings!!,
                initialSelectedDelay = if (mask and 8 != 0) state.initialSelectedDelay else initialSelectedDelay!!,
                selectedDelay = if (mask and 16 != 0) state.selectedDelay else selectedDelay!!,
                delayValues = state.delayValues,
                errorMessage = if (mask and 64 != 0) state.errorMessage else errorMessage,
            )
        }
    }
}
