/*
 * Holds the savings activation screen's view state and writes it to and reads it from a Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel must handle fields in the same order: the
 * analytics name, four flag ints, then each optional enum as a presence int followed by its
 * constant name. Enums are stored by name, so renaming a constant breaks reading state that was
 * parcelled under the old name.
 */
package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.mvi.ViewState

class SavingsActivation {
    data class ScreenState(
        val analyticsName: String,
        val isFaqSupported: Boolean,
        val isFeedbackSupported: Boolean,
        val isSupportSupported: Boolean,
        val hasFirmwareUpdateNeededFeature: Boolean,
        val dialogToShow: DialogToShow? = null,
        val bottomSheetVisible: BottomSheetType? = null
    ) : ViewState, Parcelable {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<ScreenState> {
                // Reads fields in exactly the order writeToParcel writes them. Any nonzero int
                // counts as true, so the 1 written for true reads back as true. A null
                // analyticsName or enum name makes checkNotNull throw IllegalStateException.
                override fun createFromParcel(parcel: Parcel) = ScreenState(
                    analyticsName = checkNotNull(parcel.readString()),
                    isFaqSupported = parcel.readInt() != 0,
                    isFeedbackSupported = parcel.readInt() != 0,
                    isSupportSupported = parcel.readInt() != 0,
                    hasFirmwareUpdateNeededFeature = parcel.readInt() != 0,
                    dialogToShow = if (parcel.readInt() != 0) DialogToShow.valueOf(
                        checkNotNull(parcel.readString())
                    ) else null,
                    bottomSheetVisible = if (parcel.readInt() != 0) {
                        // valueOf throws IllegalArgumentException when the stored name matches no
                        // BottomSheetType constant.
                        BottomSheetType.valueOf(checkNotNull(parcel.readString()))
                    } else null,
                )

                override fun newArray(size: Int): Array<ScreenState?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * A null enum is written as a single 0 int with no string. A set enum is written as 1
         * followed by its name, so SOFTWARE_UPDATE_REQUIRED becomes 1 then
         * "SOFTWARE_UPDATE_REQUIRED".
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(analyticsName)
                writeInt(if (isFaqSupported) 1 else 0)
                writeInt(if (isFeedbackSupported) 1 else 0)
                writeInt(if (isSupportSupported) 1 else 0)
                writeInt(if (hasFirmwareUpdateNeededFeature) 1 else 0)
                dialogToShow.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeString(it.name)
                    }
                }
                bottomSheetVisible.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeString(it.name)
                    }
                }
            }
        }
    }

    enum class DialogToShow {
        SOFTWARE_UPDATE_REQUIRED,
    }

    /**
     * Constants travel through the Parcel by name, so renaming or removing one changes which saved
     * values createFromParcel accepts.
     */
    enum class BottomSheetType {
        One,
        Two,
        Three,
        Four,
        Five,
        Help,
    }
}
