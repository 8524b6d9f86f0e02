package com.zenbetor.vicare.design.compose.ui.messagecard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageCardCta(
    val text: String,
    val action: () -> Unit,
) : Parcelable

/**
 * The CTA's text as shown on its link and used as the arrow's content description.
 */
val MessageCardCta.label: String
    get() = text
