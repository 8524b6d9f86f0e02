/*
 * Describes the support area: a string resource id for the FAQ link, plus flags for whether
 * feedback and support are offered.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator", "KotlinParcelize")
data class SupportSection(
    @StringRes val faqLink: Int,
    val feedbackSupported: Boolean,
    val supportSupported: Boolean,
) : Parcelable
