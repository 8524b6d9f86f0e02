package com.zenbetor.vicare.screen.splash

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class SplashScreen {
    @Parcelize
    data class ViewState(val isConsentGiven: Boolean) : Parcelable
}
