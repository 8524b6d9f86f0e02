/*
 * Lists the Vitopure variants, each with a tag string. The fixed variants are parcelable
 * singletons.
 */
package com.zenbetor.viconnect.logic.installation.value.ventilation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class VitopureVariant(open val tag: String) : Parcelable {

    @Parcelize
    data object Nothing: VitopureVariant("Nothing")

    @Parcelize
    data object Vitopure250: VitopureVariant("Vitopure250")

    @Parcelize
    data object Vitopure350: VitopureVariant("Vitopure350")

    @Parcelize
    data object Vitopure450: VitopureVariant("Vitopure450")

    /**
     * Keeps whatever tag it is given, both as its own property and in the base class.
     */
    @Parcelize
    data class Unknown(override val tag: String): VitopureVariant(tag)

}
