package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * View of the account-creation email step (UserEmailFragment), as UserEmailPresenter drives it: the
 * email shown in the field, the continue button's state, the field error, the progress while the
 * account is created, and the confirmation dialog for the entered address.
 */
interface UserEmailView : MvpView {
    fun setSubtitle(value: String)

    fun setEnabled(value: Boolean)

    fun setChecked(b: Boolean)

    fun setVisible(useNew: Boolean)

    fun setError(error: Boolean)

    fun setProgressVisible(visible: Boolean)

    fun showEmailConfirmation(email: String)
}
