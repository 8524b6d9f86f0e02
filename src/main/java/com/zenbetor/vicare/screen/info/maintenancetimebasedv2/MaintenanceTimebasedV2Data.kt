/*
 * Holds the title, long description, link and browser type of a maintenance note as a Parcelable;
 * writeToParcel and createFromParcel must read and write the fields in the same order.
 */
package com.zenbetor.vicare.screen.info.maintenancetimebasedv2

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

data class MaintenanceTimebasedV2Data (
    val title: String,
    val longDescription: String?,
    val url: String?,
    val browserType: SmartNoteGenericPushContent.BrowserType?
)  : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(longDescription)
        dest.writeString(url)
        // A parcel has no null marker for an enum, so an int flag comes first. For example, a null
        // browserType writes 0 and nothing more, while a set browserType writes 1 and then its
        // enum name.
        dest.writeInt(if (browserType == null) 0 else 1)
        browserType?.let {browserType -> dest.writeString(browserType.name)}
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceTimebasedV2Data> {
        /**
         * The argument key under which NavigationManager hands the note's data to its fragment.
         */
        const val KEY = "arg_maintenance_timebased_v2_data"

        override fun createFromParcel(source: Parcel?): MaintenanceTimebasedV2Data = MaintenanceTimebasedV2Data(
            title = source!!.readString()!!,
            longDescription = source.readString(),
            url = source.readString(),
            browserType = if (source.readInt() == 0) null else SmartNoteGenericPushContent.BrowserType.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<MaintenanceTimebasedV2Data?> = arrayOfNulls(size)
    }
}
