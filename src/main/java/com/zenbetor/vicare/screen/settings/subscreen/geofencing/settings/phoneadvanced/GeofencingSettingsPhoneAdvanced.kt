package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced

import android.content.IntentSender
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings
import kotlinx.parcelize.Parcelize

object GeofencingSettingsPhoneAdvanced {

    /**
     * A null navDirections means no navigation is pending. showHelp, showCancel and showSkip each
     * keep one dialog open; sections is the list the screen shows, in order.
     */
    @Parcelize
    data class ScreenState(
        @JvmField val isLoading: Boolean = false,
        @JvmField val error: Throwable? = null,
        @JvmField val showHelp: Boolean = false,
        @JvmField val showCancel: Boolean = false,
        @JvmField val showSkip: Boolean = false,
        @JvmField val navDirections: NavDirections? = null,
        @JvmField val canConfigure: Boolean = false,
        @JvmField val settings: GeofencingSettings? = null,
        @JvmField val sections: List<Section> = emptyList(),
    ) : ViewState

    sealed interface NavDirections : Parcelable {

        @Parcelize
        data object Error : NavDirections

        @Parcelize
        data object Previous : NavDirections

        @Parcelize
        data object Next : NavDirections

        @Parcelize
        data object ExitGeofencing : NavDirections

        @Parcelize
        data object OpenSystemSettings : NavDirections

        @Parcelize
        data class ResolvableError(val intentSender: IntentSender) : NavDirections
    }

    sealed interface Section : Parcelable {

        @Parcelize
        data object HeadlineText : Section

        @Parcelize
        data object NoteText : Section

        @Parcelize
        data object SkipButton : Section

        @Parcelize
        data object CancelButton : Section

        @Parcelize
        data object ChangeSettingsButton : Section

        @Parcelize
        data object ContinueButton : Section

        @Parcelize
        data class StatusCard(
            @DrawableRes val icon: Int,
            val label: StatusCardLabel,
            val title: StringLocator,
            val description: StringLocator,
        ) : Section
    }

    enum class StatusCardLabel {
        AllSet,
        NeedsAttention,
    }
}
