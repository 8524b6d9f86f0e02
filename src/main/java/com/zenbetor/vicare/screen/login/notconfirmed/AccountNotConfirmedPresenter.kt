package com.zenbetor.vicare.screen.login.notconfirmed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter

/**
 * Presenter of the account-not-confirmed dialog (AccountNotConfirmedDialogFragment, opened by
 * LoginFragment when a sign-in is refused for an unconfirmed email address). Written for
 * AccountNotConfirmedScreen.Presenter; the older generation (unnamed.AccountNotConfirmedDialog) only
 * shows the address and closes. Built by DaggerAccountNotConfirmedDialogComponent.
 */
class AccountNotConfirmedPresenter(
    view: AccountNotConfirmedScreen.View
) : AbstractScreenPresenter<AccountNotConfirmedScreen.View>(view), AccountNotConfirmedScreen.Presenter {

    /**
     * The address the confirmation email goes to, as the dialog passed it.
     */
    private var email: String = ""

    override fun setEmail(email: String) {
        this.email = email
    }

    /**
     * Nothing in this tree shows more: the tree has no request that sends the confirmation email again.
     */
    override fun resendEmail() {
    }

    override fun close() {
        view.dismissScreen()
    }
}
