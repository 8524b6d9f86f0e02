package com.zenbetor.vicare.design.compose.ui.messagecard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageCardCta(
    val text: String,
    val action: () -> Unit,
) : Parcelable
