/*
 * Describes one download as a source URI, a target file name and a function that picks a conflict
 * strategy for an existing file. It is Parcelable so the request can be passed through an Android
 * Parcel.
 */
package com.zenbetor.vicare.service.download

import android.os.Parcel
import android.os.Parcelable

import java.io.File
import java.io.Serializable
import java.net.URI

data class DownloadRequest(
    val uri: URI,
    val fileName: String,
    val downloadConflictStrategyResolver: (File) -> DownloadConflictStrategy,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(uri)
        parcel.writeString(fileName)
        // The resolver goes through Java serialization, so the function instance passed in must be
        // Serializable at runtime or this cast throws.
        parcel.writeSerializable(downloadConflictStrategyResolver as Serializable)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DownloadRequest> {
        /**
         * Fields are read back in the order writeToParcel wrote them: URI, name, resolver.
         */
        override fun createFromParcel(parcel: Parcel): DownloadRequest {
            return DownloadRequest(
                parcel.readSerializable() as URI,
                parcel.readString()!!,
                parcel.readSerializable() as (File) -> DownloadConflictStrategy,
            )
        }

        override fun newArray(size: Int): Array<DownloadRequest?> = arrayOfNulls(size)
    }
}
