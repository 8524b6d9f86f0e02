/*
 * Immutable state for one feedback choice, with selected and enabled flags and icon, title and
 * optional info resource ids; @Parcelize generates its Parcel code.
 */
package com.zenbetor.vicare.compose.ui.card

import android.os.Parcelable
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutopilotFeedbackOption(
    val value: AutopilotFeedbackValue,
    val selected: Boolean,
    val enabled: Boolean,
    val disablesSendIfDisabled: Boolean,
    val iconRes: Int,
    val titleRes: Int,
    val infoRes: Int?
) : Parcelable
