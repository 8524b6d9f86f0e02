/*
 * Defines the kinds of ventilation device as a closed set that can travel in an Android Parcel.
 * Only Vitopure carries data, namely its variant.
 */
package com.zenbetor.viconnect.logic.installation.value.ventilation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface VentilationDeviceType : Parcelable {

    @Parcelize
    data object VitoAirFS : VentilationDeviceType
    @Parcelize
    data object VitoAirCT : VentilationDeviceType
    @Parcelize
    data object Vitovent : VentilationDeviceType
    @Parcelize
    data class Vitopure(val variant: VitopureVariant) : VentilationDeviceType
    @Parcelize
    data object Unknown : VentilationDeviceType

}
