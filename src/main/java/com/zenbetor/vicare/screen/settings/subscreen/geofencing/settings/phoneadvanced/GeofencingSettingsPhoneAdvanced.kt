/*
 * Types for the advanced phone settings screen. ScreenState is the parcelable view state: loading
 * and error, three dialog flags, a pending navigation target, the settings and the ordered
 * sections. NavDirections lists the targets the screen can move to, and Section lists the items it
 * can show, with StatusCard the only one carrying data. Java callers derive a new state through
 * copyWith, which uses a bit mask to choose which fields change.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced

import android.content.IntentSender
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings
import kotlinx.parcelize.Parcelize

/**
 * Used only as a namespace, so the nested types are referred to through this object's name.
 */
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
    ) : ViewState {
        /**
         * With mask 255 every field is kept and the result equals state; with mask 0 all eight
         * given values replace the current ones. Arguments whose bit is set are ignored, so
         * callers can pass any placeholder for them.
         */
        companion object {
            /**
             * Java form of copy, as the merged lambdas call it: a set bit in mask keeps the current
             * value (bit 0 isLoading, 1 error, 2 showHelp, 3 showCancel, 4 showSkip,
             * 5 navDirections, 6 canConfigure, 7 settings), a clear bit takes the value given;
             * sections is always kept. E.g. 223 sets only navDirections.
             */
            @JvmStatic
            fun copyWith(
                state: ScreenState,
                isLoading: Boolean,
                error: Throwable?,
                showHelp: Boolean,
                showCancel: Boolean,
                showSkip: Boolean,
                navDirections: NavDirections?,
                canConfigure: Boolean,
                settings: GeofencingSettings?,
                mask: Int,
            ): ScreenState = state.copy(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                error = if (mask and 2 != 0) state.error else error,
                showHelp = if (mask and 4 != 0) state.showHelp else showHelp,
                showCancel = if (mask and 8 != 0) state.showCancel else showCancel,
                showSkip = if (mask and 16 != 0) state.showSkip else showSkip,
                navDirections = if (mask and 32 != 0) state.navDirections else navDirections,
                canConfigure = if (mask and 64 != 0) state.canConfigure else canConfigure,
                settings = if (mask and 128 != 0) state.settings else settings,
            )
        }
    }

    /**
     * This is the screen's own sealed type, which ScreenState.navDirections refers to; it is
     * Parcelable so the parcelized state can carry it.
     */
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

        /**
         * IntentSender is Parcelable, which lets this case be stored in the parcelized state.
         */
        @Parcelize
        data class ResolvableError(val intentSender: IntentSender) : NavDirections
    }

    /**
     * Every case except StatusCard is a data object, so two sections of the same kind are equal,
     * and comparing two section lists compares kinds and order.
     */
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

        /**
         * icon must be a drawable resource id; title and description are StringLocator values
         * rather than plain text.
         */
        @Parcelize
        data class StatusCard(
            @DrawableRes val icon: Int,
            val label: StatusCardLabel,
            val title: StringLocator,
            val description: StringLocator,
        ) : Section
    }

    /**
     * A status card shows one of these two labels.
     */
    enum class StatusCardLabel {
        AllSet,
        NeedsAttention,
    }
}
