/*
 * Parcelable pair of an OperatingMode and a name string, used as the values in
 * ViewState.changedModes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.operatingmode

import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import kotlinx.parcelize.Parcelize

@Parcelize()
public data class OperatingModeItem(public val operatingMode: OperatingMode, public val name: String) : Parcelable
