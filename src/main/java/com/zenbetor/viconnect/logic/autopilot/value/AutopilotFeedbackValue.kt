/*
 * Represents autopilot feedback as three cases of a sealed interface, each carrying one Boolean
 * value and parcelable on its own. Each case writes only its value, as 1 or 0. The case that was
 * sent is therefore recovered from the class name a surrounding writeParcelable stores, not from
 * the int.
 */
package com.zenbetor.viconnect.logic.autopilot.value

import android.os.Parcel
import android.os.Parcelable

sealed interface AutopilotFeedbackValue: Parcelable {
    class EverythingFine(override val value: Boolean): AutopilotFeedbackValue {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EverythingFine> =
                object : Parcelable.Creator<EverythingFine> {
                    // Any nonzero int reads back as true, while writeToParcel only ever writes 1
                    // or 0.
                    override fun createFromParcel(`in`: Parcel) = EverythingFine(`in`.readInt() != 0)
                    override fun newArray(size: Int) = arrayOfNulls<EverythingFine?>(size)
                }
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(if (this.value) 1 else 0) }
        /**
         * Equality needs the same case and the same value, so EverythingFine(true) equals neither
         * EverythingFine(false) nor TooCold(true). hashCode uses only value, which stays
         * consistent with this.
         */
        override fun equals(other: Any?) = (other is EverythingFine) && (this.value == other.value)
        override fun hashCode() = this.value.hashCode()
        /**
         * Names only the case, so true and false instances print the same.
         */
        override fun toString() = "EverythingFine"
    }

    class TooCold(override val value: Boolean): AutopilotFeedbackValue {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TooCold> =
                object : Parcelable.Creator<TooCold> {
                    override fun createFromParcel(`in`: Parcel) = TooCold(`in`.readInt() != 0)
                    override fun newArray(size: Int) = arrayOfNulls<TooCold?>(size)
                }
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(if (this.value) 1 else 0) }
        override fun equals(other: Any?) = (other is TooCold) && (this.value == other.value)
        override fun hashCode() = this.value.hashCode()
        override fun toString() = "TooCold"
    }

    /**
     * This nested Unknown is a separate class from AutopilotFeatureType.Unknown and from the
     * package-level Unknown, so references need the qualified name.
     */
    class Unknown(override val value: Boolean): AutopilotFeedbackValue {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> =
                object : Parcelable.Creator<Unknown> {
                    override fun createFromParcel(`in`: Parcel) = Unknown(`in`.readInt() != 0)
                    override fun newArray(size: Int) = arrayOfNulls<Unknown?>(size)
                }
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(if (this.value) 1 else 0) }
        override fun equals(other: Any?) = (other is Unknown) && (this.value == other.value)
        override fun hashCode() = this.value.hashCode()
        override fun toString() = "Unknown"
    }

    val value: Boolean
}
