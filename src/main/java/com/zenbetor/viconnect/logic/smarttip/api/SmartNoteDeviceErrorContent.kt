/*
 * Describes a device error as smart-note content by adding an error code, the time it appeared and
 * optional texts to the device identity. toDeviceError turns it into a DeviceError. The Parcelable
 * members write and read the fields in one fixed order.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import java.util.Date

class SmartNoteDeviceErrorContent(
    private val gatewaySerial: String,
    private val deviceId: String,
    val errorCode: String,
    val appearedAt: Date,
    val errorEventType: String?,
    val errorDescription: String?,
    val longDescription: String?,
    val errorId: String?,
) : SmartNoteDeviceContent(gatewaySerial, deviceId), Parcelable {

    /**
     * These overrides return this class's private copies, which hold the same values passed to the
     * superclass.
     */
    override fun getGatewaySerial(): String = gatewaySerial

    override fun getDeviceId(): String = deviceId

    /**
     * Maps the code, description, time, long description and deviceId. gatewaySerial,
     * errorEventType and errorId are not carried over. The description key and detailed
     * description are fixed to null, and both contractor flags are fixed to false.
     */
    fun toDeviceError(): DeviceError {
        return DeviceError(
            errorCode = errorCode,
            content = errorDescription,
            timestamp = appearedAt,
            deviceId = deviceId,
            descriptionKey = null,
            longDescription = longDescription,
            isSupportContactWithContractor = false,
            isContractorContactConfirmationRequired = false,
            errorDetailedDescription = null,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartNoteDeviceErrorContent) return false

        if (this !== other) return false

        if (errorCode != other.errorCode) return false
        if (appearedAt != other.appearedAt) return false
        if (errorEventType != other.errorEventType) return false
        if (errorDescription != other.errorDescription) return false
        if (longDescription != other.longDescription) return false

        return true
    }

    /**
     * Starts from super.hashCode() and folds in each field with the 31 multiplier, using 0 for a
     * null field. gatewaySerial, deviceId and errorId are not added here.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + appearedAt.hashCode()
        result = 31 * result + (errorEventType?.hashCode() ?: 0)
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        result = 31 * result + (longDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * errorId is written to the parcel but is left out of this text.
     */
    override fun toString(): String {
        return "SmartNoteDeviceErrorContent(" +
                "gatewaySerial=$gatewaySerial, " +
                "deviceId=$deviceId, " +
                "errorCode='$errorCode', " +
                "appearedAt=$appearedAt, " +
                "errorEventType='$errorEventType', " +
                "errorDescription=$errorDescription, " +
                "longDescription=$longDescription)"
    }

    /**
     * The order is gatewaySerial, deviceId, errorCode, appearedAt, errorEventType,
     * errorDescription, longDescription, errorId, matching the reads in createFromParcel one for
     * one. appearedAt goes through writeSerializable because Parcel has no Date writer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gatewaySerial)
        parcel.writeString(deviceId)
        parcel.writeString(errorCode)
        parcel.writeSerializable(appearedAt)
        parcel.writeString(errorEventType)
        parcel.writeString(errorDescription)
        parcel.writeString(longDescription)
        parcel.writeString(errorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteDeviceErrorContent> {
        override fun createFromParcel(parcel: Parcel): SmartNoteDeviceErrorContent {
            // The readSerializable result is cast to Date, so any other type in that slot throws
            // ClassCastException. errorDescription, longDescription and errorId may be null, and
            // the other string slots throw on null.
            // errorEventType is optional as well (SmartNoteErrorContent), so its slot is read without !!.
            return SmartNoteDeviceErrorContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SmartNoteDeviceErrorContent?> {
            return arrayOfNulls(size)
        }
    }
}
