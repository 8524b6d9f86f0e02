/*
 * Holds the resources for a result screen. The message uses a StringLocator, and a null
 * secondaryButtonTextResId means there is no secondary label.
 */
package com.zenbetor.vicare.screen.commissioning.result

import android.os.Parcelable
import com.zenbetor.vicare.util.branding.StringLocator
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScuCommissioningResultContent(
  val titleResId: Int,
  val messageResId: StringLocator,
  val imageResId: Int,
  val primaryButtonTextResId: Int,
  val secondaryButtonTextResId: Int?
) : Parcelable
