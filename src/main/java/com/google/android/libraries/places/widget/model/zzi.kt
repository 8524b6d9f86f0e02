/*
 * Holds six strings, the first required and five nullable, exposes each through a plain getter,
 * and writes them to an Android Parcel for the companion's CREATOR to rebuild; toString labels
 * them as photo and user fields.
 */
package com.google.android.libraries.places.widget.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Contents of the Photo Page data including photo/user information.
 */
data class zzi(
    private val zza: String,
    private val zzb: String?,
    private val zzc: String?,
    private val zzd: String?,
    private val zze: String?,
    private val zzf: String?
) : Parcelable {

  /**
   * The order zza through zzf is the parcel layout, so whatever reads it back must take the six
   * strings in this same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(zza)
    parcel.writeString(zzb)
    parcel.writeString(zzc)
    parcel.writeString(zzd)
    parcel.writeString(zze)
    parcel.writeString(zzf)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String {
    return "PhotoPageData(photoUri=$zza, photoThumbnailUri=$zzb, reportPhotoUri=$zzc, userDisplayName=$zzd, userImageUri=$zze, userProfileUri=$zzf)"
  }

  fun zza(): String {
    return zza
  }

  fun zzb(): String? {
    return zzb
  }

  fun zzc(): String? {
    return zzc
  }

  fun zzd(): String? {
    return zzd
  }

  fun zze(): String? {
    return zze
  }

  fun zzf(): String? {
    return zzf
  }

  companion object {
    /**
     * Android looks up this static field by name to recreate instances from a Parcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<zzi> = zzh()
  }
}
