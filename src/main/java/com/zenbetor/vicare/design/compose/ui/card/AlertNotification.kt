/*
 * Parcelable alert payload pairing a title and message with an AlertType.
 */
package com.zenbetor.vicare.design.compose.ui.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertNotification(
    val title: String,
    val message: String,
    val type: AlertType,
) : Parcelable
