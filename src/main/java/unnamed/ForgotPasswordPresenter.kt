package unnamed

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.platform.Environment
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.login.resetpassword.ResetPasswordScreen.ViewState
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.trackEvent
import io.reactivex.Completable

class ForgotPasswordPresenter(
    view: NotificationView,
    private val navigator: LoginNavigator,
    private val passwordService: UserRepository2,
    private var viewState: ViewState,
    private val environmentProvider: EnvironmentHolder,
) : AbstractScreenPresenter<NotificationView>(view),
    ActionView2 {

    override fun getScreenName(): String = "login_forget_password"

    /**
     * Each input replaces the whole view state, and its validity is passed to the view.
     */
    override fun showError(message: String) {
        viewState = ViewState(message)
        view.setRefreshing(isValid(message))
    }

    override fun onUpdate() {
        view.clearMessages()
        navigator.openSrcFirmwareUpdateInfo()
    }

    /**
     * An invalid address does nothing, and a null address is only logged.
     */
    override fun onCompleted() {
        viewState.email?.let { email ->
            if (isValid(email = email)) {
                trackEvent("login_forget_password_next", UserAction.PressButton, null)
                // The view is cleared and navigated back before the request starts. The request is
                // disposed on stop through disposeOnStop.
                view.clearMessages()
                view.navigateBack()
                val environment: Environment = environmentProvider.getEnvironment()
                val completable = Completable.wrap(
                    passwordService.verifyEmail(environment, email = email).subscribeOnSchedulers()
                )
                val observer = SafeCompletableObserver()
                observer.setOnSubscribe(::disposeOnStop)
                // The instructions open only after the request completes. A failure is only logged
                // and causes no navigation.
                observer.setOnComplete {
                    navigator.openVerifyEmailChangeInstructions(email)
                }
                observer.setOnError { throwable ->
                    logger.error("Failed to verify email address.", throwable)
                }
                completable.subscribe(observer)
            }
        } ?: logger.error("Email address was null")
    }

    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        // Restores the last entered address into the view.
        view.showError(viewState.email)
    }

    override fun saveState(): Parcelable? {
        return viewState
    }
}
