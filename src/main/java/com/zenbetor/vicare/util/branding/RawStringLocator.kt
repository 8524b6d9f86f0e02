/*
 * A string locator holding a literal string that getString returns unchanged, ignoring the
 * resources; parcelling writes just that string.
 */
package com.zenbetor.vicare.util.branding

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data class RawStringLocator(private val string: String) : StringLocator {

    override fun getString(resources: Resources): String {
        return string
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(string)
    }

    private class RawStringLocatorCreator : Parcelable.Creator<RawStringLocator> {
        override fun createFromParcel(parcel: Parcel): RawStringLocator {
            // string is non-null, so writeToParcel always writes a non-null value and this
            // assertion holds for parcels written by this class.
            val string = parcel.readString()!!
            return RawStringLocator(string)
        }

        override fun newArray(size: Int): Array<out RawStringLocator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RawStringLocator> = RawStringLocatorCreator()
    }
}
