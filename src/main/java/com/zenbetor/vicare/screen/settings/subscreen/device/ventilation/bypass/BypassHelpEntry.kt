/*
 * Pairs a title and a description string resource ID for one help item, made Parcelable by
 * @Parcelize.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BypassHelpEntry(
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
) : Parcelable
