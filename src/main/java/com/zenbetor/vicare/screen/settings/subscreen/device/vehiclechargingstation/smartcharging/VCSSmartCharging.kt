/*
 * Defines the smart charging screen's state as three optional items plus a help toggle. Each item
 * is a display string with an editable flag. ViewState implements both the MVI view state type and
 * Parcelable. Its writeToParcel writes a presence int before each item, then lets the item write
 * its own fields into the same parcel. SmartChargingStateCreator reads everything back in exactly
 * that order, so the field order in each writer and its creator must stay in step.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.mvi.ViewState as MviViewState

class VCSSmartCharging {
    data class PluggedInTimeWindowItem(
        val value: String,
        val editable: Boolean,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
            // Booleans are stored as ints, 1 for true and 0 for false. The creator treats any
            // nonzero value as true.
            dest.writeInt(if (editable) 1 else 0)
        }

        class PluggedInTimeWindowItemCreator : Parcelable.Creator<PluggedInTimeWindowItem> {
            /**
             * The !! holds because writeToParcel always writes a non-null value string before the
             * flag.
             */
            override fun createFromParcel(source: Parcel) = PluggedInTimeWindowItem(
                source.readString()!!,
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<out PluggedInTimeWindowItem?> = arrayOfNulls(size)
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<PluggedInTimeWindowItem> = PluggedInTimeWindowItemCreator()
        }
    }

    data class BatteryCapacityItem(
        val value: String,
        val editable: Boolean,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
            dest.writeInt(if (editable) 1 else 0)
        }

        class BatteryCapacityItemCreator : Parcelable.Creator<BatteryCapacityItem> {
            override fun createFromParcel(source: Parcel) = BatteryCapacityItem(
                source.readString()!!,
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<out BatteryCapacityItem?> = arrayOfNulls(size)
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<BatteryCapacityItem> = BatteryCapacityItemCreator()
        }
    }

    data class ChargeLevelsItem(
        val value: String,
        val editable: Boolean,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
            dest.writeInt(if (editable) 1 else 0)
        }

        class ChargeLevelsItemCreator : Parcelable.Creator<ChargeLevelsItem> {
            override fun createFromParcel(source: Parcel) = ChargeLevelsItem(
                source.readString()!!,
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<out ChargeLevelsItem?> = arrayOfNulls(size)
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<ChargeLevelsItem> = ChargeLevelsItemCreator()
        }
    }

    data class ViewState(
        val batteryCapacity: BatteryCapacityItem? = null,
        val chargeLevels: ChargeLevelsItem? = null,
        val pluggedInWindow: PluggedInTimeWindowItem? = null,
        val showHelp: Boolean = false,
    ) : MviViewState, Parcelable {
        override fun describeContents() = 0

        /**
         * Items are written inline instead of through writeParcelable, so no class name goes into
         * the parcel and the reader must know the order. writeToParcel returns Unit, which makes
         * the let block non-null, so the elvis branch runs only for a null item. Example:
         * chargeLevels = ChargeLevelsItem("80%", true), other items null and showHelp false,
         * writes 0, 1, "80%", 1, 0, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            batteryCapacity?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            chargeLevels?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            pluggedInWindow?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            writeInt(if (showHelp) 1 else 0)
        }

        class SmartChargingStateCreator : Parcelable.Creator<ViewState> {
            /**
             * Constructor arguments are evaluated left to right, so each presence int is read just
             * before its item, in the order they were written. The third check is written the
             * other way round but means the same.
             */
            override fun createFromParcel(source: Parcel) = ViewState(
                if (source.readInt() == 0) null else BatteryCapacityItem.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ChargeLevelsItem.CREATOR.createFromParcel(source),
                if (source.readInt() != 0) PluggedInTimeWindowItem.CREATOR.createFromParcel(source) else null,
                source.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<ViewState?>(size)
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = SmartChargingStateCreator()
        }
    }
}
