/*
 * Wraps one Int as a Parcelable argument; the companion named CREATOR becomes the static CREATOR
 * field that Android looks up to rebuild it.
 */
package com.zenbetor.mvi

import android.os.Parcel
import android.os.Parcelable

data class IntArg(val value: Int) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(value)
  }

  companion object CREATOR : Parcelable.Creator<IntArg> {
    override fun createFromParcel(parcel: Parcel): IntArg {
      return IntArg(parcel.readInt())
    }

    override fun newArray(size: Int): Array<IntArg?> {
      return arrayOfNulls(size)
    }
  }
}
