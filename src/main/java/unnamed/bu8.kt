/*
 * Drives the password login screen. Text-change callbacks copy each field into viewState, and the
 * login button stays enabled only while both the user name and the password are non-empty.
 * validateInput creates a persistable session from viewState. On success it saves the user name
 * and lets the navigator continue the login; on failure it logs the error and shows it to the
 * user. setLoading swaps the fields for a progress indicator while the request runs. The user name
 * falls back to the last stored one while viewState holds none.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.login.impl.LoginScreen
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.status.BackendStatusManager

class LoginScreenPresenter(
	view: LoginView,
	viewState: LoginScreen.ViewState,
	val sessionManager: IamAuthManager,
	val navigator: CurrentActivityProxy,
	val settingsStore: InstallationRepository,
	val userNameStore: UserNameStore,
	val statusService: BackendStatusManager,
	val environmentProvider: EnvironmentHolder,
) : AbstractScreenPresenter<LoginView>(view), LoginPresenter {

	/**
	 * Replaced with a new ViewState on every keystroke, keeping the other field's current value;
	 * saveState returns it for restoring.
	 */
	var viewState = viewState
	var attempts = 0

	override fun saveState(): Parcelable? = viewState
	override fun getTitle(): String {
		return "login"
	}

	override fun onUsernameChanged(s: String) {
		viewState = LoginScreen.ViewState(s, viewState.password)
		// Example: with no typed name, a stored name "u1" and password "p", userName is "u1" and
		// the button is enabled; typing an empty name stores "", which disables the button because
		// "" does not fall back.
		view.setEnabled(userName.isNotEmpty() && viewState.password.orEmpty().isNotEmpty())
	}

	override fun onPasswordChanged(s: String) {
		viewState = LoginScreen.ViewState(viewState.userName, s)
		view.setEnabled(userName.isNotEmpty() && viewState.password.orEmpty().isNotEmpty())
	}

	override fun onStart() {
		super.onStart()
		// Fills the fields from the current state so a restored or stored user name appears, and
		// resets loading to re-evaluate the button.
		view.showCredentials(userName, viewState.password ?: "")
		setLoading(false)
	}

	override fun showProgress() {
		view.dismiss()
		navigator.goBack()
	}

	override fun onForgotPassword() {
		AnalyticsTracker.trackUserAction("login_forget_password_open", UserAction.PressButton, null)
		navigator.showPasswordForgotten(null)
	}

	/**
	 * Both arguments are ignored; it logs the tap, tells the view and destroys the session.
	 */
	override fun showDetails(s: String?, s1: String?) {
		AnalyticsTracker.trackUserAction("login_logout", UserAction.PressButton, null)
		view.onLogout()
		sessionManager.destroySession()
	}

	override fun hideDialog() {
		// Unlike onForgotPassword, this pre-fills the password-forgotten screen with the current
		// user name.
		navigator.showPasswordForgotten(userName)
	}

	// The form passes both fields' text; the view state already holds them (the text watchers).
	override fun validateInput(user: String, pass: String) {
		AnalyticsTracker.trackUserAction("login_login", UserAction.PressButton, null)

		view.hideKeyboard()

		// Empty input returns after hiding the keyboard but before tracking the login event or
		// showing progress.
		if (userName.isEmpty() || viewState.password.orEmpty().isEmpty()) {
			return
		}

		// show a progress dialog, hide the login fields
		setLoading(true)
		Analytics.trackEventWithGlobals(AnalyticsEvent.login)

		val username = userName
		val password = viewState.password ?: ""
		val login = sessionManager.createSession(
			username = username,
			password = password,
			environment = environmentProvider.getEnvironment(),
			lifespan = Session.Lifespan.PERSISTABLE
		)
		val observer = SafeSingleObserver<Session>()
		observer.addDisposableConsumer(disposables::add)
		// Each outcome of the Single ends loading: success goes through onLoginSuccess and errors
		// through onLoginError.
		observer.addSuccessConsumer { onLoginSuccess() }
		observer.addErrorConsumer(::onLoginError)
		login.subscribe(observer)
	}

	// A session exists now: the user name is kept for the next login, and the host continues the
	// login as after the web sign-in (LoginEvents.continueLogin).
	fun onLoginSuccess() {
		setLoading(false)
		userNameStore.save(userName)
		navigator.continueLogin()
	}

	fun onLoginError(e: Throwable) {
		setLoading(false)
		logger.logException(LoggingException("Error while trying to log in: $e"))
		view.showLoginError()
	}

	fun setLoading(isLoading: Boolean) {
		// Loading always disables the button; when loading ends, the button is enabled again only
		// if both fields are still non-empty.
		val enabled = !isLoading && userName.isNotEmpty() && viewState.password.orEmpty().isNotEmpty()

		view.setEnabled(enabled)
		view.setFieldsVisible(!isLoading)
		view.setProgressVisible(isLoading)
	}

	/**
	 * Falls back to the stored last user name only when viewState.userName is null.
	 */
	val userName: String
		get() = viewState.userName ?: userNameStore.lastUserName()
}
