/*
 * Holds the chooser's parcelable view state, a mutable list of installation items that the
 * presenter fills and saveState returns.
 */
package com.zenbetor.vicare.screen.dashboard.installations

import android.os.Parcelable
import com.zenbetor.vicare.screen.dashboard.installations.list.InstallationChooserItem
import kotlinx.parcelize.Parcelize

class InstallationChooserScreen {
    @Parcelize
    data class ViewState(val installations: MutableList<InstallationChooserItem> = ArrayList()) : Parcelable
}
