/*
 * A string locator that resolves to an empty string whatever the resources are; as a singleton
 * object it parcels only a marker int, and restoring returns the same instance.
 */
package com.zenbetor.vicare.util.branding

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data object EmptyStringLocator : StringLocator {
    override fun getString(resources: Resources): String {
        return ""
    }

    private class EmptyStringLocatorCreator : Parcelable.Creator<EmptyStringLocator> {
        override fun createFromParcel(parcel: Parcel): EmptyStringLocator {
            // Consumes the marker int written by writeToParcel so that the parcel stays aligned
            // for later reads.
            parcel.readInt()
            return EmptyStringLocator
        }

        override fun newArray(size: Int): Array<out EmptyStringLocator?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyStringLocator> = EmptyStringLocatorCreator()
}
