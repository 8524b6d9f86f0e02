/*
 * Holds the circuit-selection view state and flattens it into an Android Parcel and back.
 * writeToParcel emits a presence flag, the optional selected index, the circuit count, and then
 * each circuit through the circuit's own writeToParcel. CREATOR reads those same values in the
 * same order, so the two sides must always change together.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.circuit

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.vicare.screen.heatingcurvediy.circuit.list.HeatingCurveCircuitViewModel

class HeatingCurveDiyCircuitScreen {
    /**
     * View state of the circuit selection.
     * @param selectedCircuitIndex index of the selected circuit, or null if none is selected
     * @param circuits the circuits to choose from
     */
    data class ViewState(
        val selectedCircuitIndex: Int? = null,
        val circuits: List<HeatingCurveCircuitViewModel> = emptyList()
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null index is written as the flag 0 alone, and a set index as the flag 1 followed
            // by its value. For example, index 2 becomes the ints 1, 2, and no selection becomes
            // the single int 0.
            if (selectedCircuitIndex == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(selectedCircuitIndex)
            }
            dest.writeInt(circuits.size)
            for (circuit in circuits) circuit.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField @Suppress("unused") val CREATOR = object : Parcelable.Creator<ViewState> {
                override fun createFromParcel(source: Parcel): ViewState {
                    // The flag is read first, and a second int is read only when the flag is
                    // non-zero, mirroring the branch in writeToParcel.
                    val selectedCircuitIndex = if (source.readInt() == 0) null else source.readInt()
                    val size = source.readInt()
                    val circuits = ArrayList<HeatingCurveCircuitViewModel>(size)
                    repeat(size) {
                        // Each circuit is rebuilt with the circuit's own creator, matching the
                        // per-circuit writes above. A count of zero yields an empty list.
                        circuits.add(HeatingCurveCircuitViewModel.CREATOR.createFromParcel(source))
                    }
                    return ViewState(selectedCircuitIndex, circuits)
                }

                override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
            }
        }
    }
}
