/*
 * Holds one installation with its gateways for the chooser list and parcels the whole tree. The
 * parcel holds description, iconId, installationId, the expanded flag as 0 or 1, then a gateway
 * count followed by each gateway written by GatewayChooserItem.writeToParcel. Reading back hands
 * each gateway to GatewayChooserItem.CREATOR in that same order.
 */
package com.zenbetor.vicare.screen.dashboard.installations.list

import android.os.Parcel
import android.os.Parcelable

import unnamed.HelpItem

data class InstallationChooserItem(
    val description: String,
    val iconId: Int,
    val installationId: String,
    var isExpanded: Boolean,
    val gateways: ArrayList<GatewayChooserItem>
) : HelpItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallationChooserItem> {
            override fun createFromParcel(parcel: Parcel): InstallationChooserItem {
                val description = parcel.readString()!!
                val iconId = parcel.readInt()
                val installationId = parcel.readString()!!
                val isExpanded = parcel.readInt() != 0
                // The count written by writeToParcel sizes the list and bounds the loop. With a
                // count of zero the loop does not run and the list stays empty.
                val size = parcel.readInt()
                val gateways = ArrayList<GatewayChooserItem>(size)
                var i = 0
                // Each step reads one gateway into the list and returns the next index
                while (i != size) {
                    gateways.add(GatewayChooserItem.CREATOR.createFromParcel(parcel))
                    i++
                }
                return InstallationChooserItem(description, iconId, installationId, isExpanded, gateways)
            }

            override fun newArray(size: Int): Array<InstallationChooserItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getTitle(): String = description

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(iconId)
        parcel.writeString(installationId)
        parcel.writeInt(if (isExpanded) 1 else 0)
        // The count must come before the gateways so that createFromParcel knows how many entries
        // to read.
        parcel.writeInt(gateways.size)
        gateways.forEach { gatewayChooserItem ->
            gatewayChooserItem.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0
}
