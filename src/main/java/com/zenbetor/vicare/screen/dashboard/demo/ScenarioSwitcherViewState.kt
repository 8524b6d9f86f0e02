/*
 * Parcelable demo scenario state: resource ids, a stopped flag, progress as a 0..1 fraction and
 * timeUpperBound in seconds.
 */
package com.zenbetor.vicare.screen.dashboard.demo

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScenarioSwitcherViewState(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    val isStopped: Boolean,
    val progressNormalized: Float,
    val timeUpperBound: Int,
) : Parcelable
