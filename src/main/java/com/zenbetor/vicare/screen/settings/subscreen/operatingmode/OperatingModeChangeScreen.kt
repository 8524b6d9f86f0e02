/*
 * Holds the screen's parcelable ViewState. It maps mode ids to changed OperatingModeItem values
 * and is empty by default.
 */
package com.zenbetor.vicare.screen.settings.subscreen.operatingmode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public class OperatingModeChangeScreen {
    public constructor()

    @Parcelize()
    public data class ViewState @JvmOverloads public constructor(public val changedModes: Map<String, OperatingModeItem> = emptyMap())
        : Parcelable
}
