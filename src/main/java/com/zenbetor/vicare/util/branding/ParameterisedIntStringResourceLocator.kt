/*
 * Formats a string resource with arguments that are themselves string resource ids. getString
 * looks up each id in list order and passes the resulting strings to getStringSafe. Parcelling
 * writes the resource id, the argument count and then each id, and the creator reads them back in
 * that order.
 */
package com.zenbetor.vicare.util.branding

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import unnamed.getStringSafe

data class ParameterisedIntStringResourceLocator(
    private val res: Int,
    private val arguments: List<Int>
) : StringLocator {

    /**
     * The string resource that the arguments are formatted into.
     */
    val resId: Int
        get() = res

    override fun getString(resources: Resources): String {
        // For example, arguments [a, b] become the strings of a and b as the first and second
        // format arguments.
        val arguments = arguments.map { resources.getString(it) }.toTypedArray()
        return resources.getStringSafe(res, *arguments)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(res)
        parcel.writeInt(arguments.size)
        for (argument in arguments) {
            parcel.writeInt(argument)
        }
    }

    class ParameterisedIntStringResourceLocatorCreator :
        Parcelable.Creator<ParameterisedIntStringResourceLocator> {
        override fun createFromParcel(parcel: Parcel): ParameterisedIntStringResourceLocator {
            val res = parcel.readInt()
            // The count bounds the loop below, so exactly the written ids are read.
            val size = parcel.readInt()
            val arguments = ArrayList<Int>(size)
            for (index in 0 until size) {
                arguments.add(parcel.readInt())
            }
            return ParameterisedIntStringResourceLocator(res, arguments)
        }

        override fun newArray(size: Int): Array<out ParameterisedIntStringResourceLocator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParameterisedIntStringResourceLocator> =
            ParameterisedIntStringResourceLocatorCreator()
    }
}
