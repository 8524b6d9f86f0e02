package com.zenbetor.vicare.screen.details.ventilation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class VentilationDetailsScreen {

    /**
     * Parcelable so it can be passed in a Bundle as screen arguments.
     */
    @Parcelize
    data class Params(
        val supportsInformationTab: Boolean,
    ) : Parcelable

    /**
     * The tabs of the details screen in their order: the control tab first, then information.
     */
    enum class Tab {
        Control,
        Information,
    }
}
