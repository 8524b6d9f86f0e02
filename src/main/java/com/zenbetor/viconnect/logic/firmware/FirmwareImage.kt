/*
 * Describes a firmware image (version, two URLs, date, checksum) and lets it pass through an
 * Android Parcel. writeToParcel writes the five fields in declaration order, with the Instant as a
 * Serializable. The creator reads them back positionally in that same order, so both sides must
 * change together. Each string is read with a non-null assertion, so a null string in the parcel
 * throws.
 */
package com.zenbetor.viconnect.logic.firmware

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class FirmwareImage(
    val version: String,
    val documentationUrl: String,
    val imageUrl: String,
    val imageDate: Instant,
    val checksum: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(version)
            writeString(documentationUrl)
            writeString(imageUrl)
            writeSerializable(imageDate)
            writeString(checksum)
        }
    }

    class FirmwareImageParcelCreator : Parcelable.Creator<FirmwareImage> {
        override fun createFromParcel(parcel: Parcel): FirmwareImage {
            return parcel.run {
                FirmwareImage(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readSerializable() as Instant,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<FirmwareImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirmwareImage> = FirmwareImageParcelCreator()
    }
}
