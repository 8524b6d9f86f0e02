/*
 * Runs a password reset screen. Text changes arrive in showError, which stores the address as the
 * ViewState and enables refreshing only while it matches Android's email pattern. For a valid
 * stored address, onCompleted tracks the button press, updates the view and calls verifyEmail for
 * the current environment on the io scheduler; on success it navigates to showPassword with that
 * address, and failures are only logged. onUpdate closes the screen, and setVisible writes the
 * stored address back into the view.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.platform.Environment
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.login.resetpassword.ResetPasswordScreen.ViewState
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import android.util.Patterns
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForgotPasswordPresenter(
    view: NotificationView,
    private val navigator: CurrentActivityProxy,
    private val passwordService: UserRepository2,
    private var viewState: ViewState,
    private val environmentProvider: EnvironmentHolder,
) : AbstractScreenPresenter<NotificationView>(view),
    ActionView2 {

    override fun getScreenName(): String = "login_forget_password"

    override fun showError(message: String) {
        viewState = ViewState(message)
        view.setRefreshing(isValid(message))
    }

    override fun onUpdate() {
        view.dismissErrorSnackbar()
        navigator.goBack()
    }

    override fun onCompleted() {
        // A null address, such as before any input, only logs an error; an address that fails the
        // pattern does nothing at all.
        viewState.email?.let { email ->
            if (isValid(email = email)) {
                AnalyticsTracker.trackUserAction("login_forget_password_next", UserAction.PressButton, null)
                view.dismissErrorSnackbar()
                view.navigateBack()
                val environment: Environment = environmentProvider.getEnvironment()
                // Results are observed on the main thread because the completion action navigates.
                val completable = Completable.wrap(
                    passwordService.verifyEmail(environment, email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                )
                val observer = SafeCompletableObserver()
                // The subscription is disposed when the presenter stops, which also drops the
                // navigation if the request finishes later.
                observer.addDisposableConsumer(::disposeOnStop)
                observer.addCompleteAction {
                    navigator.showPassword(email)
                }
                observer.addErrorConsumer { throwable ->
                    logger.error("Failed to verify email address.", throwable)
                }
                completable.subscribe(observer)
            }
        } ?: logger.error("Email address was null", null)
    }

    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        // Restores the stored address, which may be null, into the view each time visibility
        // changes.
        view.showError(viewState.email)
    }

    /**
     * The address must look like an email address before the reset can be requested.
     */
    private fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun saveState(): Parcelable? {
        return viewState
    }
}
