/*
 * Wraps one String as a Parcelable argument, rebuilt through the companion named CREATOR.
 */
package com.zenbetor.mvi

import android.os.Parcel
import android.os.Parcelable

data class StringArg(val value: String) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }

  companion object CREATOR : Parcelable.Creator<StringArg> {
    override fun createFromParcel(parcel: Parcel): StringArg {
      // The value is always written non-null, so the !! throws only if the parcel holds a null
      // string at this position.
      return StringArg(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<StringArg?> {
      return arrayOfNulls(size)
    }
  }
}
