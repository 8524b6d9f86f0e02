/*
 * Holds one gateway row of the installation chooser as an immutable value that can be passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel use the
 * same field order: description, iconId, error, isActive, installationId, gatewayId. This is not
 * the constructor order. InstallationChooserItem relies on this order when it nests gateways in
 * its own parcel.
 */
package com.zenbetor.vicare.screen.dashboard.installations.list

import android.os.Parcel
import android.os.Parcelable

import unnamed.HelpItem

data class GatewayChooserItem(
    val iconId: Int,
    val description: String,
    val error: String?,
    val installationId: String,
    val gatewayId: String,
    val isActive: Boolean
) : HelpItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(iconId)
        parcel.writeString(error)
        // The boolean is written as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(installationId)
        parcel.writeString(gatewayId)
    }

    override fun describeContents(): Int = 0
    /**
     * The HelpItem title is the description.
     */
    override fun getTitle(): String = description

    // Hash and text follow the parcel order, not the constructor order
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + iconId
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + isActive.hashCode()
        result = 31 * result + installationId.hashCode()
        result = 31 * result + gatewayId.hashCode()
        return result
    }

    override fun toString(): String =
        "GatewayChooserItem(description=$description, iconId=$iconId, error=$error, isActive=$isActive, " +
            "installationId=$installationId, gatewayId=$gatewayId)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GatewayChooserItem> {
            override fun createFromParcel(parcel: Parcel): GatewayChooserItem {
                // Reads must mirror writeToParcel step by step. A null from readString for
                // description, installationId or gatewayId makes the !! throw, while error may
                // stay null.
                val description = parcel.readString()!!
                val iconId = parcel.readInt()
                val error = parcel.readString()
                val isActive = parcel.readInt() != 0
                val installationId = parcel.readString()!!
                val gatewayId = parcel.readString()!!
                // The values are passed back in constructor order, which differs from the order
                // they were read in.
                return GatewayChooserItem(iconId, description, error, installationId, gatewayId, isActive)
            }

            override fun newArray(size: Int): Array<GatewayChooserItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
