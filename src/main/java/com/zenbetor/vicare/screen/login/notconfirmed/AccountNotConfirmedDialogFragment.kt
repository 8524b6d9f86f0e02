/*
 * Shows a dialog telling the user their account is not confirmed, for the email address given to
 * `newInstance`. The email travels through the fragment's arguments and is read back in
 * `onViewCreated`, which hands it to the presenter before the buttons are wired. Both buttons only
 * forward clicks to the presenter, which closes the dialog through `dismissScreen`. Injection
 * builds the dialog's component from the host activity's component, so the host must be a
 * `BasePresenterActivity`.
 */
package com.zenbetor.vicare.screen.login.notconfirmed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import unnamed.BindingDialogFragment
import unnamed.getOrCreateArguments
import unnamed.AccountNotConfirmedBinding
import unnamed.BasePresenterActivity
import unnamed.LegacyScreenContract

class AccountNotConfirmedDialogFragment : BindingDialogFragment<AccountNotConfirmedScreen.Presenter, AccountNotConfirmedBinding>(),
                                          AccountNotConfirmedScreen.View {

    companion object {

        private const val KEY_EMAIL = "KEY_EMAIL"

        @JvmStatic
        fun newInstance(email: String): AccountNotConfirmedDialogFragment {
            return AccountNotConfirmedDialogFragment().apply {
                // The email is kept in the arguments bundle rather than a field, because the
                // framework restores arguments when it recreates the fragment.
                getOrCreateArguments().putString(KEY_EMAIL, email)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the dialog's title area; window features must be requested before the dialog
        // gets its content, which is why it is done right after creation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun injectDependencies() {
        super.injectDependencies()
        DaggerAccountNotConfirmedDialogComponent.builder()
            .appSessionComponent(dependencies())
            .view(this)
            .build().inject(this)
    }

    /**
     * The host activity's screen component (the login activity is a BasePresenterActivity), handed to
     * the dialog's Dagger builder as the fragments' screenComponent is.
     */
    private fun dependencies(): LegacyScreenContract = (requireActivity() as BasePresenterActivity<*>).getComponent()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val accountNotConfirmedBinding = AccountNotConfirmedBinding.inflate(inflater, parent, false)
        return rootOf(accountNotConfirmedBinding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty default gives the presenter a non-null string even when no email was stored,
        // such as for an instance not made through `newInstance`.
        val email = getOrCreateArguments().getString(KEY_EMAIL, "")
        presenter.setEmail(email)
        setupViews()
    }

    private fun setupViews() {
        // The dialog starts in the non-loading state before any click can reach the presenter.
        setLoading(false)

        withViewBinding {
            buttonResendEmail.setOnClickListener { presenter.resendEmail() }
            buttonClose.setOnClickListener { presenter.close() }
        }
    }

    /**
     * This is the View callback the presenter uses to close the dialog.
     */
    override fun dismissScreen() {
        dismiss()
    }
}
