/*
 * Wraps one string resource id as a parcelable StringLocator. Equality, hashing and parceling all
 * go through that single int, so two locators for the same id are interchangeable and match again
 * after a parcel round trip.
 */
package com.zenbetor.vicare.util.branding

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class StringResourceLocator(@StringRes @JvmField val resourceId: Int) : StringLocator {

    override fun equals(other: Any?) = other is StringResourceLocator && other.resourceId == resourceId

    override fun getString(resources: Resources): String = resources.getString(resourceId)

    override fun toString(): String = "StringResourceLocator(res=$resourceId)"

    override fun hashCode(): Int = resourceId.hashCode()

    override fun describeContents(): Int = 0

    /**
     * Writes only the id, which createFromParcel reads back as the single int in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resourceId)
    }

    companion object CREATOR : Parcelable.Creator<StringResourceLocator> {
        override fun createFromParcel(parcel: Parcel): StringResourceLocator =
            StringResourceLocator(parcel.readInt())

        override fun newArray(size: Int): Array<StringResourceLocator?> = arrayOfNulls(size)
    }
}
