/*
 * Defines the ways into the login flow as Parcelable variants of a sealed interface, each parceled
 * by hand. Every writeToParcel writes its fields in a fixed order, and the matching CREATOR must
 * read them back in exactly that order. Data objects write one int 1, which is read and discarded,
 * and return the singleton itself, so identity survives a round trip. Booleans travel as ints,
 * nullable strings use writeString and readString, and fields declared non-null are asserted with
 * !! on read.
 */
package com.zenbetor.vicare.navigation.route

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.newsfeed.EventType

public sealed interface LoginRoute : Route {
  public data object OutsideTemperature : LoginRoute {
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
        // Consumes the int written above to keep the parcel position aligned, then returns the
        // existing object instead of a new one.
        parcel.readInt()
        return OutsideTemperature
      }

      public override fun newArray(size: Int) = arrayOfNulls<OutsideTemperature>(size)
    }
  }

  /**
   * Both flags default to true, so Default() is the same as Default(true, true).
   */
  public data class Default(
    public val skipSplash: Boolean = true,
    public val showLoginPage: Boolean = true,
  ) : LoginRoute {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
      // Each Boolean becomes 1 or 0; for example, Default(skipSplash = false) writes 0 and then 1.
      dest.writeInt(if (skipSplash) 1 else 0)
      dest.writeInt(if (showLoginPage) 1 else 0)
    }

    /**
     * A companion object named CREATOR produces the static CREATOR field that Parcelable requires.
     */
    public companion object CREATOR : Parcelable.Creator<Default> {
      public override fun createFromParcel(parcel: Parcel): Default {
        // Any non-zero int reads as true; the two reads follow the write order.
        val skipSplash = parcel.readInt() != 0
        val showLoginPage = parcel.readInt() != 0
        return Default(skipSplash, showLoginPage)
      }

      public override fun newArray(size: Int) = arrayOfNulls<Default>(size)
    }
  }

  /**
   * Only eventType, timestamp and installationId are required; the five trailing strings may be
   * null and are parceled as null.
   */
  public data class Notification(
    public val eventType: EventType,
    public val timestamp: Long,
    public val installationId: String,
    public val gatewayId: String?,
    public val smartNoteId: String?,
    public val roomId: String?,
    public val errorCode: String?,
    public val deviceId: String?,
  ) : LoginRoute {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
      // EventType is nested as its own Parcelable with the same flags; these eight writes must
      // keep the order createFromParcel reads.
      dest.writeParcelable(eventType, flags)
      dest.writeLong(timestamp)
      dest.writeString(installationId)
      dest.writeString(gatewayId)
      dest.writeString(smartNoteId)
      dest.writeString(roomId)
      dest.writeString(errorCode)
      dest.writeString(deviceId)
    }

    public companion object CREATOR : Parcelable.Creator<Notification> {
      public override fun createFromParcel(parcel: Parcel): Notification {
        // Loads EventType with this class's loader; a null eventType or installationId in the
        // parcel throws NullPointerException through !!.
        val eventType = parcel.readParcelable<EventType>(Notification::class.java.classLoader)!!
        val timestamp = parcel.readLong()
        val installationId = parcel.readString()!!
        val gatewayId = parcel.readString()
        val smartNoteId = parcel.readString()
        val roomId = parcel.readString()
        val errorCode = parcel.readString()
        val deviceId = parcel.readString()
        return Notification(
          eventType,
          timestamp,
          installationId,
          gatewayId,
          smartNoteId,
          roomId,
          errorCode,
          deviceId,
        )
      }

      public override fun newArray(size: Int) = arrayOfNulls<Notification>(size)
    }
  }

  public data class AppShortcut(
    public val shortcutName: String,
  ) : LoginRoute {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(shortcutName)
    }

    public companion object CREATOR : Parcelable.Creator<AppShortcut> {
      public override fun createFromParcel(parcel: Parcel): AppShortcut {
        // A parcel with a null name throws NullPointerException here.
        val shortcutName = parcel.readString()!!
        return AppShortcut(shortcutName)
      }

      public override fun newArray(size: Int) = arrayOfNulls<AppShortcut>(size)
    }
  }
}
