/*
 * Parcelable, immutable description of a ventilation unit: a drawable resource id for its image,
 * plus its name and serial.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class VentilationUnit constructor(
    @DrawableRes val unitImageRes: Int,
    val name: String,
    val serial: String
) : Parcelable
