/*
 * Holds the deletion screen's view state as three flags, made Parcelable by hand. writeToParcel
 * stores each flag as an int, 1 for true and 0 for false, in declaration order. The creator reads
 * them back in that same order and treats any nonzero int as true.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.mvi.ViewState

public interface AccountManageDelete {
  public data class ScreenState(
    public val showProgress: Boolean,
    public val showDelete: Boolean,
    public val showError: Boolean,
  ) : ViewState {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(if (showProgress) 1 else 0)
      dest.writeInt(if (showDelete) 1 else 0)
      dest.writeInt(if (showError) 1 else 0)
    }

    public class ScreenStateCreator : Parcelable.Creator<ScreenState> {
      /**
       * Reads must follow the write order of progress, delete, error; a changed order on either
       * side would put each flag into the wrong field.
       */
      override fun createFromParcel(source: Parcel): ScreenState = ScreenState(
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
      )

      override fun newArray(size: Int): Array<ScreenState?> = arrayOfNulls(size)
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<ScreenState> = ScreenStateCreator()
    }
  }
}
