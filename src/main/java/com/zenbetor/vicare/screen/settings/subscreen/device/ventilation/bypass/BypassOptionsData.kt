/*
 * Describes one option row: its BypassOptionsSection, a name string resource, the value text to
 * show, and whether the row may be edited.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BypassOptionsData(
    val section: BypassOptionsSection,
    @StringRes
    val nameRes: Int,
    val value: String,
    val editable: Boolean,
) : Parcelable
