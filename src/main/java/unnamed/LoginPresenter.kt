package unnamed

/**
 * What the login form (LoginFragment) asks of its presenter (LoginScreenPresenter).
 */
interface LoginPresenter {

    fun onUsernameChanged(userName: String)

    fun onPasswordChanged(password: String)

    fun validateInput(userName: String, password: String)

    fun onForgotPassword()

    fun hideDialog()

    // The error overlay is dismissed and the screen goes back.
    fun showProgress()

    // The error overlay's action: it carries the title and message the overlay shows.
    fun showDetails(s: String?, s1: String?)
}
