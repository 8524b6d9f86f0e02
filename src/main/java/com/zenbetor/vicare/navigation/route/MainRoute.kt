/*
 * Defines the routes into the main part of the app as sealed Parcelable variants with hand-written
 * parceling. The Dashboard and OutsideTemperature singletons write one int 1 and give back the
 * same object on read. AppShortcut writes its name string and rejects a null one on read with !!.
 * OutsideTemperature and AppShortcut share names with LoginRoute variants, but they are separate
 * types, and each parcel is read by its own CREATOR.
 */
package com.zenbetor.vicare.navigation.route

import android.os.Parcel
import android.os.Parcelable

public sealed interface MainRoute : Route {
  public data object Dashboard : MainRoute {
    public override fun toString(): String = "Dashboard"

    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Dashboard> = object : Parcelable.Creator<Dashboard> {
      public override fun createFromParcel(parcel: Parcel): Dashboard {
        // Reads the int written above only to keep the parcel position in step.
        parcel.readInt()
        return Dashboard
      }

      public override fun newArray(size: Int) = arrayOfNulls<Dashboard>(size)
    }
  }

  public data object OutsideTemperature : MainRoute {
    public override fun toString(): String = "OutsideTemperature"

    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OutsideTemperature> = object : Parcelable.Creator<OutsideTemperature> {
      public override fun createFromParcel(parcel: Parcel): OutsideTemperature {
        parcel.readInt()
        return OutsideTemperature
      }

      public override fun newArray(size: Int) = arrayOfNulls<OutsideTemperature>(size)
    }
  }

  public data class AppShortcut(
    public val shortcutName: String,
  ) : MainRoute {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(shortcutName)
    }

    public companion object CREATOR : Parcelable.Creator<AppShortcut> {
      public override fun createFromParcel(parcel: Parcel): AppShortcut {
        // !! throws if the parcel held a null name.
        val shortcutName = parcel.readString()!!
        return AppShortcut(shortcutName)
      }

      public override fun newArray(size: Int) = arrayOfNulls<AppShortcut>(size)
    }
  }
}
