/*
 * Parcelable holder for a list of suggested addresses, written as a count followed by each Address
 * as a Serializable and read back by CREATOR in the same order.
 */
package com.zenbetor.vicare.mobile.commissioning.address

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.user.value.Address

internal data class ViewState(
    val suggestedAddresses: List<Address>
) : Parcelable {

    /**
     * The no-argument form starts with no suggestions.
     */
    constructor() : this(emptyList())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(suggestedAddresses.size)
        for (address in suggestedAddresses) {
            parcel.writeSerializable(address)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewState> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ViewState {
                // Must mirror writeToParcel: for two addresses it reads 2, then two serializables.
                val size = source.readInt()
                val addresses = ArrayList<Any?>(size)
                for (index in 0 until size) {
                    addresses.add(source.readSerializable())
                }
                return ViewState(addresses as List<Address>)
            }

            override fun newArray(size: Int): Array<ViewState?> =
                arrayOfNulls(size)
        }

    }

}
