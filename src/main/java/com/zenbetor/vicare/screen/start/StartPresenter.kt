package com.zenbetor.vicare.screen.start

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.Environment
import com.zenbetor.platform.http.exception.NetworkException
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager
import com.zenbetor.viconnect.logic.status.BackendStatusManager

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject

import java.util.concurrent.TimeUnit

import net.openid.appauth.AuthorizationServiceConfiguration

import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AuthorizationCallback
import unnamed.BackendStatusTransformer
import unnamed.AppBuildConfiguration
import unnamed.CurrentActivityProxy
import unnamed.EnvironmentHolder
import unnamed.EuCountryChecker
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.IamAuthManager
import unnamed.InstallationRepository
import unnamed.RemoteConfigProvider
import unnamed.StatusUpdate
import unnamed.StartView
import io.reactivex.android.schedulers.AndroidSchedulers

class StartPresenter(
    view: StartView,
    screenState: StartScreen.ViewState,
    internal val navigator: CurrentActivityProxy,
    @JvmField val authManager: IamAuthManager,
    @JvmField val screenHelper: InstallationRepository,
    private val invitationContractorManager: InvitationContractorManager,
    private val featureToggles: FeatureFlagManager,
    private val environmentProvider: EnvironmentHolder,
    private val backendHolder: Context,
    private val statusProvider: BackendStatusManager,
    private val resourceProvider: Resources,
    private val eventTracker: AppBuildConfiguration,
    private val sessionHelper: RemoteConfigProvider,
    private val settingsHelper: EuCountryChecker,
) : AbstractScreenPresenter<StartView>(view) {

    private val clickSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The authorization activity's result (AuthorizationResultListener): its code is exchanged
     * for the session. A cancelled flow carries no data and is passed on as an empty intent, which
     * the exchange turns into an error. doFinally runs resetViewState after success, error or
     * disposal, so progress is always cleared.
     */
    fun onAuthorizationResult(data: Intent?) {
        val environment = environmentProvider.environment
        val exchange = authManager.exchangeAuthorization(data ?: Intent(), environment)
            .doFinally { resetViewState() }
        // A successful sign-in continues the login in the host (LoginEvents.continueLogin).
        exchange.subscribe(
            SafeSingleObserver<Any>().also {
                it.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
                it.addSuccessConsumer { navigator.continueLogin() }
                it.addErrorConsumer { error -> handleBackendError(error) }
            }
        )
    }

    override fun getTitle(): String = "start"

    override fun saveState(): Parcelable = viewState

    private var viewState: StartScreen.ViewState = screenState

    private var backendObservable: Single<StatusUpdate>? = null

    override fun onStart() {
        super.onStart()
        val environment = environmentProvider.environment
        backendObservable = statusProvider.fetchBackendStatus(environment)
            .compose(BackendStatusTransformer::apply)

        invitationContractorManager.let {
            // A pending invitation is shown once and then cleared, so later starts do not show it
            // again.
            if (it.pendingState != InvitationContractorManager.PendingState.None) {
                view.showErrorContractorDialog()
                it.cancelInvitation()
            }
        }

        if (viewState.shouldAutoStartLogin) {
            view.setProgressVisible(true)
            startLogin()
        }
    }

    fun startLogin() {
        AnalyticsTracker.trackUserAction(
            "start_login",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.Start
        )
        // backendObservable is set in onStart and again whenever the environment changes, so
        // calling this before onStart throws IllegalStateException.
        val backend = backendObservable ?: error("Current backend observable cannot be null!")
        // If the status check does not finish within 5 seconds it fails with a timeout, and that
        // error goes to handleBackendError like any other failure.
        backend.timeout(5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(
                SafeSingleObserver<StatusUpdate>().also {
                    // Registered with disposeOnStop, so a pending check does not call back into
                    // the screen after it stops.
                    it.addDisposableConsumer(::disposeOnStop)
                    it.addSuccessConsumer { startAuthFlow() }
                    it.addErrorConsumer { error -> handleBackendError(error) }
                }
            )
    }

    /**
     * The environment button: each click opens the environment picker (see onViewAttached).
     */
    fun onEnvironmentSettingsClicked() {
        clickSubject.onNext(Unit)
    }

    /**
     * The register button: the host opens the installation commissioning.
     */
    fun onRegisterClicked() {
        navigator.showRegisterFlow()
    }

    /**
     * Logo clicks go through the same pipeline as the environment button (see onViewAttached).
     */
    fun onLogoClicked() {
        clickSubject.onNext(Unit)
    }

    /**
     * The error overlay's action: the session is dropped and the start options come back.
     */
    fun onLogoutClicked() {
        authManager.destroySession()
        view.showLoginForm()
    }

    /**
     * Demo mode starts only while the demo option is enabled, the same flag that shows its button.
     */
    fun canStartDemo(): Boolean = featureToggles.getBooleanValue(FeatureFlag.DemoFlag.INSTANCE)

    /**
     * The demo session's installations are loaded (DemoModeClickListener): the demo selection is
     * shown.
     */
    fun onDemoInstallationsLoaded() {
        navigator.displayDemoEntryPoint()
    }

    /**
     * Loading the demo installations failed: the demo session is dropped again and the start
     * screen stays.
     */
    fun onDemoStartFailed(error: Throwable) {
        logger.error("Cannot start the demo mode", error)
        authManager.destroySession()
    }

    fun resetViewState() {
        if (viewState.shouldAutoStartLogin) {
            // Progress is hidden only when the flag was set, matching the showProgress call in
            // onStart.
            view.setProgressVisible(false)
            // Clearing the flag stops onStart from starting login again. Because saveState returns
            // viewState, the cleared flag is also what gets restored later.
            viewState = viewState.copy(shouldAutoStartLogin = false)
        }
    }

    fun handleBackendError(error: Throwable) {
        Analytics.endEvents(AnalyticsEvent.ErrorEvents.login)
        when (error) {
            is NetworkException -> {
                logger.warn("Network failed")
                view.showNoNetworkError()
            }
            else -> {
                // Re-check the backend status to decide which error to show
                val environment = environmentProvider.environment
                // This second fetch has no timeout and no transformer. If the backend answers, the
                // original login error is shown; if it fails too, a network error is shown.
                statusProvider.fetchBackendStatus(environment).subscribe(
                    SafeSingleObserver<StatusUpdate>().also {
                        it.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
                        // The backend answers, so the login itself failed.
                        it.addSuccessConsumer { view.showInvalidCredentialsError() }
                        it.addErrorConsumer { view.showNoNetworkError() }
                    }
                )
            }
        }
    }

    fun startAuthFlow() {
        val enableWebLogin = featureToggles.getBooleanValue(FeatureFlag.IamWebLoginFlag.INSTANCE)

        if (enableWebLogin) {
            val environment = environmentProvider.environment
            val appAuthManager = authManager.authService
            val credentials = authManager.credentials
            val clientId: String = credentials.getClientId(environment)
            val callbackUrl: String = credentials.getCallbackUrl(environment)
            val subject = SingleSubject.create<Any>()
            AuthorizationServiceConfiguration.fetchFromIssuer(
                Uri.parse("https://" + appAuthManager.authState.getPlatformValue(environment) + "/"),
                AuthorizationCallback(subject, clientId, callbackUrl, appAuthManager),
            )
            // The discovery step yields the authorization intent, which the screen launches. The
            // screen stops while the authorization activity is shown (its subscriptions end at
            // onStop), so the result comes back through onAuthorizationResult as a new step.
            val authorization = subject
                .map { result -> result as Intent }
                // The view state is reset once this step ends (after the launch, on an error or
                // when the screen stops), so the screen that comes back with the result does not
                // start the sign-in again.
                .doFinally { resetViewState() }
            authorization.subscribe(
                SafeSingleObserver<Intent>().also {
                    it.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
                    it.addSuccessConsumer { intent -> view.launchAuthorization(intent) }
                    it.addErrorConsumer { error ->
                        resetViewState()
                        handleBackendError(error)
                    }
                }
            )
        } else {
            // The non-web path has no asynchronous step, so the view state is reset right after
            // navigating.
            navigator.onLoginEnded()
            resetViewState()
        }
    }

    /**
     * Called by the screen each time it starts, after onStart; subscriptions end at onStop.
     */
    fun onViewAttached(firstAttach: Boolean) {
        logger.debug("onViewAttached() firstAttach: %b", firstAttach)
        // Every click passes the filter and opens the environment picker on the main thread.
        clickSubject
            .publish { clicks -> clicks.map { true } }
            .filter { clicked -> clicked }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SafeObservableObserver<Boolean>().also {
                    it.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
                    it.addNextConsumer { view.showEnvironmentSelection() }
                }
            )

        // The default environment is pushed on every attach. distinctUntilChanged below skips
        // rebuilding the status check when the same environment is emitted again.
        environmentProvider.environmentSubject.onNext(EnvironmentHolder.DEFAULT_ENVIRONMENT)
        environmentProvider.environmentSubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SafeObservableObserver<Environment>().also {
                    it.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
                    it.addNextConsumer { environment ->
                        backendObservable = statusProvider.fetchBackendStatus(environment)
                            .compose(BackendStatusTransformer::apply)
                    }
                }
            )

        view.setStartOptionVisible(featureToggles.getBooleanValue(FeatureFlag.DemoFlag.INSTANCE))
    }
}
