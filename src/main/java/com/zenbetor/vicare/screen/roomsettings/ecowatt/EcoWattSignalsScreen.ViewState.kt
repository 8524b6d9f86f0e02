package com.zenbetor.vicare.screen.roomsettings.ecowatt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults to the first tab when no position has been saved.
 */
@Parcelize
data class ViewState(
    val selectedTabPosition: Int = 0
) : Parcelable
