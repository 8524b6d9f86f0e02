/*
 * Carries an optional tariff type through a parcel as a presence flag followed, only when the type
 * is set, by the enum name.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType

internal class TariffScreenTypeProvider(
    val tariffType: TariffType? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TariffScreenTypeProvider> {
            // Flag 0 yields null without reading the name; any other flag reads the name, and
            // valueOf throws if it matches no TariffType constant.
            override fun createFromParcel(parcel: Parcel) =
                TariffScreenTypeProvider(parcel.readInt().takeIf { it != 0 }?.let {
                    TariffType.valueOf(parcel.readString()!!)
                })

            override fun newArray(size: Int) = arrayOfNulls<TariffScreenTypeProvider>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null type writes only 0; a set type writes 1 and then its name.
        tariffType.let {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                parcel.writeString(it.name)
            }
        }
    }
}
