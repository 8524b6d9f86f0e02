/*
 * Methods a presenter calls on the login form: prefill credentials with a possibly null password,
 * toggle fields and progress, show errors, close.
 */
package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The login form as LoginScreenPresenter drives it.
 */
interface LoginView : MvpView {

    fun showCredentials(userName: String, password: String?)

    fun setEnabled(enabled: Boolean)

    fun setFieldsVisible(visible: Boolean)

    fun setProgressVisible(visible: Boolean)

    fun showLoginError()

    fun hideKeyboard()

    fun dismiss()

    fun onLogout()
}
