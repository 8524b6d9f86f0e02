package com.zenbetor.vicare.screen.info.genericpush

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent.BrowserType
import kotlinx.parcelize.Parcelize

/**
 * What the generic push screen shows: the message (HTML), an optional title, the link with the
 * browser it opens in, the icon, the analytics event of its action and the button that carries it.
 */
@Parcelize
data class GenericPushData(
    val message: String,
    val title: String?,
    val url: String?,
    val browserType: BrowserType?,
    @DrawableRes val icon: Int,
    val trackingEvent: String,
    val buttonToUse: ButtonToUse
) : Parcelable {

    enum class ButtonToUse {
        Top,
        Bottom
    }
}
