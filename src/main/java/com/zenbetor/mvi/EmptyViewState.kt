/*
 * Gives views that have no state one shared ViewState object, written to a Parcel as one int.
 */
package com.zenbetor.mvi

import android.os.Parcel
import android.os.Parcelable

/**
 * Empty view state object for the views which doesn't have state.
 */
object EmptyViewState : ViewState, Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  @JvmField
  @Suppress("UNUSED")
  val CREATOR: Parcelable.Creator<EmptyViewState> = object : Parcelable.Creator<EmptyViewState> {
    override fun createFromParcel(parcelIn: Parcel): EmptyViewState {
      // The int is read back so reading matches writing; the same object is always returned, so
      // identity survives a round trip.
      parcelIn.readInt()
      return EmptyViewState
    }

    override fun newArray(size: Int): Array<EmptyViewState?> {
      return arrayOfNulls(size)
    }
  }
}
