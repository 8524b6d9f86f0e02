/*
 * Holds the add/edit discount screen's state and lets Android save and restore it through a
 * Parcel. ViewState carries the chosen options, the discount value and an optional snapshot of
 * itself as first loaded. isComplete and hasChanges are derived from those fields on each read.
 * writeToParcel and AddEditViewStateCreator must stay in the same field order, including the 0/1
 * markers written before nullable fields.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo
import com.zenbetor.viconnect.logic.tariffs.discount.SelectedOptions
import java.math.BigDecimal
import unnamed.isDecimalNotEqual

class TariffsDiscountAddEditScreen {

    data class ViewState(
        val selectedOptions: SelectedOptions,
        val initialAppliedTo: AppliedTo?,
        val discountValue: BigDecimal?,
        val discountValueIsValid: Boolean,
        val mode: Mode,
        val unmodifiedViewState: ViewState?
    ) : Parcelable {

        /**
         * True only when a discount value and all three of type, within and appliedTo are set;
         * discountValueIsValid plays no part here.
         */
        val isComplete: Boolean
            get() = discountValue != null && selectedOptions.type != null
                    && selectedOptions.within != null && selectedOptions.appliedTo != null

        val hasChanges: Boolean
            get() {
                // Reports no change only when both discount values are non-null, isDecimalNotEqual
                // finds them equal, and selectedOptions are equal by equals. A null value on
                // either side, or a missing snapshot, counts as changed. Example: 10 against 10
                // with the same options gives false, while a null current value gives true.
                if (discountValue != null && unmodifiedViewState?.discountValue != null) {
                    val isNotEqual =
                        discountValue.isDecimalNotEqual(unmodifiedViewState.discountValue)
                    if (selectedOptions == unmodifiedViewState.selectedOptions && !isNotEqual) {
                        return false
                    }
                }
                return true
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(selectedOptions)
            // A nullable enum is written as a 0/1 flag followed by its name, and the reader uses
            // the flag to decide whether a name follows.
            if (initialAppliedTo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(initialAppliedTo.name)
            }
            parcel.writeSerializable(discountValue)
            parcel.writeInt(if (discountValueIsValid) 1 else 0)
            parcel.writeString(mode.name)
            if (unmodifiedViewState == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The snapshot is written into the same parcel after its flag, with its own nested
                // flag, and CREATOR.createFromParcel reads it back the same way.
                unmodifiedViewState.writeToParcel(parcel, flags)
            }
        }

        class AddEditViewStateCreator : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                // Arguments are read in exactly the order writeToParcel wrote them. valueOf and
                // the !! on readString throw if the parcel does not match that layout.
                return ViewState(
                    parcel.readSerializable() as SelectedOptions,
                    if (parcel.readInt() == 0) null else AppliedTo.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readInt() != 0,
                    Mode.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = AddEditViewStateCreator()
        }

    }

}
