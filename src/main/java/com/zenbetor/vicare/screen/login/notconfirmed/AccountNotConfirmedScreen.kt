package com.zenbetor.vicare.screen.login.notconfirmed

import unnamed.PresenterView4
import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The dialog shown when a sign-in is refused because the account's email address is not confirmed
 * yet: the user can have the confirmation email sent again or close the dialog.
 */
interface AccountNotConfirmedScreen {

    interface View : MvpView {

        fun dismissScreen()
    }

    interface Presenter : PresenterView4 {

        /**
         * The address the confirmation email goes to; the dialog passes it on creation.
         */
        fun setEmail(email: String)

        fun resendEmail()

        fun close()
    }
}
