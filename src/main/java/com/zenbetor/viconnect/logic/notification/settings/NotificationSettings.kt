/*
 * Carries one notification setting (its type, on/off flag and threshold text) through Android
 * parcels; writeToParcel and Creator must handle the same three fields in the same order.
 */
package com.zenbetor.viconnect.logic.notification.settings

import android.os.Parcel
import android.os.Parcelable

data class NotificationSettings(
    val type: NotificationSettingsType,
    val enabled: Boolean,
    val threshold: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        // The flag is written as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(threshold)
    }

    class Creator : Parcelable.Creator<NotificationSettings> {
        /**
         * Throws if a read string is null or if the type name matches no NotificationSettingsType
         * constant.
         */
        override fun createFromParcel(parcel: Parcel): NotificationSettings {
            return NotificationSettings(
                NotificationSettingsType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NotificationSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationSettings> = Creator()
    }
}
