/*
 * Parcelable message card setup; omitted icon, color and call to action default to the info
 * drawable, INFO scheme and no CTA.
 */
package com.zenbetor.vicare.design.compose.ui.messagecard

import android.os.Parcelable
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageCardConfiguration(
    val title: String,
    val description: String,
    val icon: Int = R.drawable.ic_info,
    val color: ColorScheme = ColorScheme.INFO,
    val cta: MessageCardCta? = null,
) : Parcelable
