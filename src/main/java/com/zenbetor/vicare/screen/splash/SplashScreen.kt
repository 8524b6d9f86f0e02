package com.zenbetor.vicare.screen.splash

import android.os.Parcelable
import com.zenbetor.vicare.common.mvp.MvpView
import kotlinx.parcelize.Parcelize

class SplashScreen {
    @Parcelize
    data class ViewState(val isConsentGiven: Boolean) : Parcelable

    /**
     * What SplashPresenter asks of the splash screen (SplashFragment).
     */
    interface View : MvpView {

        /**
         * Shows the consent banner; the user's answer completes the presenter's
         * userInteractionSubject.
         */
        fun initUsercentrics()

        fun releaseUsercentrics()

        fun setProgressBarEnabled(enabled: Boolean)

        fun showWrongApkError()
    }
}
