/*
 * Holds the option-selection screen's state, a single DisplayOption, and writes it to a Parcel as
 * a Serializable so it can be saved and restored.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.option

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.tariffs.discount.DisplayOption

class TariffsDiscountOptionSelectionScreen {

    data class ViewState(val displayOption: DisplayOption) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the only field written. createFromParcel reads it back with a cast, so both
            // sides must stay a single Serializable.
            parcel.writeSerializable(displayOption)
        }

        class OptionSelectionViewStateCreator : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                return ViewState(parcel.readSerializable() as DisplayOption)
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = OptionSelectionViewStateCreator()
        }

    }

}
