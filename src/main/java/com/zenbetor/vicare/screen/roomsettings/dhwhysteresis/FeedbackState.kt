/*
 * Holds the parcelable state of the feedback card: the options offered, the chosen value (null
 * until one is picked), and flags for a send under way and a finished send.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

import android.annotation.SuppressLint
import android.os.Parcelable
import com.zenbetor.vicare.compose.ui.card.AutopilotFeedbackOption
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator", "KotlinParcelize")
data class FeedbackState(
    val options: List<AutopilotFeedbackOption> = emptyList(),
    val selected: AutopilotFeedbackValue? = null,
    val feedbackSent: Boolean = false,
    val sendInProgress: Boolean = false,
) : Parcelable
