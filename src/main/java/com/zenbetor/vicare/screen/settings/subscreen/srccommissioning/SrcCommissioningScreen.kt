/*
 * Holds the parcelable screen state, carrying the commissioning manager's serializable state
 * across activity recreation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

internal interface SrcCommissioningScreen {
    @Parcelize
    data class ViewState(val managerState: Serializable? = null) : Parcelable
}
