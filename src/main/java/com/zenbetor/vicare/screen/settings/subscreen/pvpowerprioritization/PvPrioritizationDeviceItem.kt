/*
 * Defines one row of the PV prioritization device list and makes it Parcelable by hand.
 * writeToParcel writes seven values in a fixed order. DeviceItemCreator, exposed through the
 * companion's CREATOR field, reads them back in that same order, so adding or reordering a
 * property means changing both sides together. withPositioningArrowState copies an item with only
 * its arrow state replaced.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization

import android.os.Parcel
import android.os.Parcelable

data class PvPrioritizationDeviceItem(
    val deviceId: String,
    val title: String,
    val description: String? = null,
    val showInfoIcon: Boolean = false,
    val showLockIcon: Boolean = false,
    val showWarningIcon: Boolean = false,
    val positioningArrowState: PvPrioritizationPositioningArrowState = PvPrioritizationPositioningArrowState.None,
) : Parcelable {
    companion object {
        /**
         * Create a copy of an existing device item with a changed positioning state
         * @param item to copy the state from
         * @param positioningArrowState of the item to change
         * @return a copy of the provided [item] with a changed [positioningArrowState]
         */
        @JvmStatic
        fun withPositioningArrowState(
            item: PvPrioritizationDeviceItem,
            positioningArrowState: PvPrioritizationPositioningArrowState
        ): PvPrioritizationDeviceItem {
            // Same result as item.copy(positioningArrowState = positioningArrowState); any
            // property added to the class must also be passed here, or it falls back to its
            // default.
            return PvPrioritizationDeviceItem(
                deviceId = item.deviceId,
                title = item.title,
                description = item.description,
                showInfoIcon = item.showInfoIcon,
                showLockIcon = item.showLockIcon,
                showWarningIcon = item.showWarningIcon,
                positioningArrowState = positioningArrowState
            )
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PvPrioritizationDeviceItem> = DeviceItemCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(title)
        dest.writeString(description)
        // Booleans are written as the ints 1 or 0; the creator treats any non-zero value as true.
        dest.writeInt(if (showInfoIcon) 1 else 0)
        dest.writeInt(if (showLockIcon) 1 else 0)
        dest.writeInt(if (showWarningIcon) 1 else 0)
        // The enum is stored by its name, so renaming a PvPrioritizationPositioningArrowState
        // constant makes valueOf throw for parcels written under the old name.
        dest.writeString(positioningArrowState.name)
    }

    override fun describeContents(): Int = 0
}

@Suppress("unused")
class DeviceItemCreator : Parcelable.Creator<PvPrioritizationDeviceItem> {
    override fun createFromParcel(source: Parcel): PvPrioritizationDeviceItem? {
        // deviceId and title are non-null properties, so a null read here throws
        // NullPointerException; description may be null, matching the nullable value written for
        // it.
        val deviceId = source.readString()!!
        val title = source.readString()!!
        val description = source.readString()
        val hasInfo = source.readInt() != 0
        val hasLock = source.readInt() != 0
        val hasWarn = source.readInt() != 0
        val dragState = PvPrioritizationPositioningArrowState.valueOf(source.readString()!!)
        return PvPrioritizationDeviceItem(
            deviceId = deviceId,
            title = title,
            description = description,
            showInfoIcon = hasInfo,
            showLockIcon = hasLock,
            showWarningIcon = hasWarn,
            positioningArrowState = dragState
        )
    }

    override fun newArray(size: Int): Array<PvPrioritizationDeviceItem?> = arrayOfNulls(size)
}
