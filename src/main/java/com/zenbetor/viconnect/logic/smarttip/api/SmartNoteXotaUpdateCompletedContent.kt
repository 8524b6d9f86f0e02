/*
 * Holds the note that a gateway's over-the-air update has finished, and moves it across an Android
 * Parcel. writeToParcel writes seven strings, with the outcome as its constant name. CREATOR reads
 * them back in the same order and turns the name into a CompletionStatus through fromValue.
 * Swapping any two writes or reads would mix up the fields.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

/**
 * A note that a gateway's software update over the air has completed, with its outcome.
 * completionStatus is null when the backend's status string names no known outcome.
 */
class SmartNoteXotaUpdateCompletedContent(
    private val gatewaySerial: String,
    private val deviceId: String,
    val installationId: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val completionStatus: CompletionStatus?
) : SmartNoteDeviceContent(gatewaySerial, deviceId), Parcelable {

    /**
     * Both getters answer from this class's own fields, which hold the same values passed to
     * SmartNoteDeviceContent.
     */
    override fun getGatewaySerial(): String = gatewaySerial

    override fun getDeviceId(): String = deviceId

    enum class CompletionStatus {
        Successful,
        Failed;

        companion object {
            /**
             * Matches the constant name ignoring case; any other value, and null, give null.
             */
            @JvmStatic
            fun fromValue(value: String?): CompletionStatus? =
                entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gatewaySerial)
        parcel.writeString(deviceId)
        parcel.writeString(installationId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        // A null status writes a null string, which fromValue turns back into null on restore.
        parcel.writeString(completionStatus?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteXotaUpdateCompletedContent> {
        override fun createFromParcel(parcel: Parcel): SmartNoteXotaUpdateCompletedContent {
            // Gateway serial, device id and installation id must be present, or the !! throws; the
            // three texts may be null. For example, "FAILED" restores as Failed.
            return SmartNoteXotaUpdateCompletedContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                CompletionStatus.fromValue(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<SmartNoteXotaUpdateCompletedContent?> {
            return arrayOfNulls(size)
        }
    }
}
