/*
 * Carries the sheet's content through a Parcel: an optional status icon and name, a main state, a
 * list of exception states, and an optional titled secondary list. The parcel layout is written by
 * hand, so writeToParcel and createFromParcel must keep exactly the same field order and
 * encodings. Each ExceptionStateData inside is written and read in place by its own methods.
 */
package com.zenbetor.vicare.screen.energy.bottomsheet

import android.os.Parcel
import android.os.Parcelable

data class ExceptionStateBottomSheetParams(
    val statusIconRes: Int? = null,
    val statusName: String? = null,
    val mainState: ExceptionStateData,
    val exceptionStates: List<ExceptionStateData>,
    val secondaryStatesTitleRes: Int? = null,
    val secondaryStates: List<ExceptionStateData> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (statusIconRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusIconRes)
        }
        parcel.writeString(statusName)
        mainState.writeToParcel(parcel, flags)
        // Lists are written as a count followed by each element. For example, two exception states
        // produce 2 and then two ExceptionStateData records.
        parcel.writeInt(exceptionStates.size)
        exceptionStates.forEach { it.writeToParcel(parcel, flags) }
        if (secondaryStatesTitleRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondaryStatesTitleRes)
        }
        parcel.writeInt(secondaryStates.size)
        secondaryStates.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExceptionStateBottomSheetParams> {

            override fun createFromParcel(parcel: Parcel): ExceptionStateBottomSheetParams {
                return ExceptionStateBottomSheetParams(
                    statusIconRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                    statusName = parcel.readString(),
                    mainState = ExceptionStateData.CREATOR.createFromParcel(parcel),
                    exceptionStates = List(parcel.readInt()) { ExceptionStateData.CREATOR.createFromParcel(parcel) },
                    secondaryStatesTitleRes = if (parcel.readInt() != 0) parcel.readInt() else null,
                    secondaryStates = List(parcel.readInt()) { ExceptionStateData.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<ExceptionStateBottomSheetParams?> = arrayOfNulls(size)
        }
    }
}
