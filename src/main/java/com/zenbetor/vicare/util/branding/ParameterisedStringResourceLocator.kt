/*
 * Formats a string resource with literal string arguments, which are passed to getStringSafe
 * unchanged and in list order. The parcel holds the resource id followed by the argument list, and
 * the creator reads them back in the same order.
 */
package com.zenbetor.vicare.util.branding

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import unnamed.getStringSafe

data class ParameterisedStringResourceLocator(
    private val res: Int,
    private val arguments: List<String>
) : StringLocator {

    /**
     * The string resource that the arguments are formatted into.
     */
    val resId: Int
        get() = res

    /**
     * {@inheritDoc}.
     */
    override fun getString(resources: Resources): String {
        return resources.getStringSafe(res, *arguments.toTypedArray())
    }

    /**
     * {@inheritDoc}.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * {@inheritDoc}.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(res)
        // writeStringList stores the list's length ahead of its elements, so createStringArrayList
        // knows how many to read.
        parcel.writeStringList(arguments)
    }

    private class ParameterisedStringResourceLocatorCreator :
        Parcelable.Creator<ParameterisedStringResourceLocator> {
        override fun createFromParcel(parcel: Parcel): ParameterisedStringResourceLocator {
            val res = parcel.readInt()
            // arguments is never null, so a list is always written and the non-null assertion
            // holds for parcels written by this class.
            val arguments = parcel.createStringArrayList()!!
            return ParameterisedStringResourceLocator(res, arguments)
        }

        override fun newArray(size: Int): Array<out ParameterisedStringResourceLocator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Creator used for restoring state.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParameterisedStringResourceLocator> =
            ParameterisedStringResourceLocatorCreator()
    }
}
