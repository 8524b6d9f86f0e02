/*
 * Parcelable argument holding one string-resource ID for a commissioning stage.
 */
package com.zenbetor.vicare.mobile.commissioning.base.di

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class StageCommissioningArgs(
    @StringRes
    val titleId: Int
) : Parcelable
