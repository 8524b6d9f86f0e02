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
}
