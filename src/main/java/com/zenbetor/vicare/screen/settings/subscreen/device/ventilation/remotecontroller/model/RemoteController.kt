/*
 * RemoteController holds a device's id, name, serial and optional image resource, and can be
 * passed between Android components as a Parcelable. Equality, hashing and the text form all use
 * the same four fields. writeToParcel and CREATOR.createFromParcel must keep the same field order,
 * or reading back yields shifted values.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model

import android.os.Parcel
import android.os.Parcelable

class RemoteController(
    val deviceImageRes: Int?,
    val deviceId: String,
    val name: String,
    val serial: String
) : Parcelable {

    /**
     * Compares all four properties by value, so an instance rebuilt from a parcel equals the one
     * that was written.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RemoteController -> false
            deviceId != other.deviceId -> false
            name != other.name -> false
            serial != other.serial -> false
            deviceImageRes != other.deviceImageRes -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + serial.hashCode()
        // Kotlin's hashCode() on a null Int? returns 0, so a missing image resource still hashes
        // without error.
        result = 31 * result + deviceImageRes.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoteController(" +
            "deviceId=$deviceId, " +
            "name=$name, " +
            "serial=$serial, " +
            "deviceImageRes=$deviceImageRes)"
    }

    /**
     * Writes in the order deviceId, name, serial, then the image flag and value; createFromParcel
     * reads in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(name)
        dest.writeString(serial)
        // presence flag followed by the value
        if (deviceImageRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deviceImageRes)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteController> {
        override fun createFromParcel(source: Parcel): RemoteController {
            // readString() may return null, and !! then throws, so a parcel lacking these strings
            // fails here.
            val deviceId = source.readString()!!
            val name = source.readString()!!
            val serial = source.readString()!!
            // The value is read only when the flag is non-zero: a parcel holding 0 yields null,
            // while 1 followed by 42 yields 42.
            val deviceImageRes = if (source.readInt() == 0) null else source.readInt()
            return RemoteController(
                deviceImageRes = deviceImageRes,
                deviceId = deviceId,
                name = name,
                serial = serial
            )
        }

        override fun newArray(size: Int): Array<RemoteController?> {
            return arrayOfNulls(size)
        }
    }
}
