package com.zenbetor.vicare.util

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

/**
 * Map of saved states combined into one Parcelable.
 * Only a marker is written to the parcel, so a restored instance is empty.
 */
class CombinedSavedState : HashMap<String, Parcelable>(), Parcelable {
    override fun remove(key: String, value: Parcelable): Boolean =
        super.remove(key, value)

    override fun describeContents(): Int = 0

    override fun get(key: String): Parcelable? = super.get(key)

    override fun getOrDefault(key: String, defaultValue: Parcelable): Parcelable =
        super.getOrDefault(key, defaultValue)

    override fun containsKey(key: String): Boolean = super.containsKey(key)

    override fun containsValue(value: Parcelable): Boolean = super.containsValue(value)

    override fun remove(key: String): Parcelable? = super.remove(key)

    /**
     * Writes a single int marker, so createFromParcel must read exactly one int to keep the parcel
     * aligned for whatever follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // entries are not written, only a marker
        parcel.writeInt(1)
    }

    /**
     * Consumes the marker and returns a new empty map. Entries put in before parceling are not
     * restored.
     */
    private class CombinedSavedStateCreator : Parcelable.Creator<CombinedSavedState> {
        override fun createFromParcel(parcel: Parcel): CombinedSavedState {
            // only the marker is read
            parcel.readInt()
            return CombinedSavedState()
        }

        override fun newArray(size: Int): Array<out CombinedSavedState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CombinedSavedState> = CombinedSavedStateCreator()
    }
}
