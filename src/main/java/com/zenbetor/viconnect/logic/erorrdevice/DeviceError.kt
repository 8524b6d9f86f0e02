/*
 * Holds one device error report and turns it into an Android Parcel and back. writeToParcel writes
 * the fields in a fixed order, and DeviceErrorParcelCreator reads them positionally in that same
 * order. A new field must therefore go in the same spot on both sides. CREATOR exposes the creator
 * under the static name that the Parcelable mechanism looks up.
 */
package com.zenbetor.viconnect.logic.erorrdevice

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.erorrdevice.value.DeviceErrorDescriptionKey
import java.util.Date

data class DeviceError(
    val errorCode: String,
    val content: String?,
    val timestamp: Date,
    val deviceId: String,
    val descriptionKey: DeviceErrorDescriptionKey?,
    val longDescription: String?,
    val isSupportContactWithContractor: Boolean,
    val isContractorContactConfirmationRequired: Boolean,
    val errorDetailedDescription: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(errorCode)
            writeString(content)
            writeSerializable(timestamp)
            writeString(deviceId)
            // The nullable key is written as a presence flag: 0 alone means null, and 1 is
            // followed by the enum name. The reader turns the name back with valueOf, so the
            // constant names must match on both sides.
            descriptionKey?.let { key ->
                writeInt(1)
                writeString(key.name)
            } ?: writeInt(0)
            writeString(longDescription)
            // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            writeInt(if (isSupportContactWithContractor) 1 else 0)
            writeInt(if (isContractorContactConfirmationRequired) 1 else 0)
            writeString(errorDetailedDescription)
        }
    }

    class DeviceErrorParcelCreator: Parcelable.Creator<DeviceError> {
        override fun createFromParcel(parcel: Parcel): DeviceError {
            return parcel.run {
                DeviceError(
                    errorCode = readString()!!,
                    content = readString(),
                    timestamp = readSerializable() as Date,
                    deviceId = readString()!!,
                    descriptionKey = if (readInt() == 0) null else DeviceErrorDescriptionKey.valueOf(readString()!!),
                    longDescription = readString(),
                    isSupportContactWithContractor = readInt() != 0,
                    isContractorContactConfirmationRequired = readInt() != 0,
                    errorDetailedDescription = readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<DeviceError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeviceError> = DeviceErrorParcelCreator()
    }
}
