package com.zenbetor.vicare.screen.start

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
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject

import java.util.concurrent.TimeUnit

import net.openid.appauth.AuthorizationServiceConfiguration

import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AuthorizationConfigurationCallback
import unnamed.BackendStatusTransformer
import unnamed.BrandProvider
import unnamed.ChainingSingle
import unnamed.CurrentActivityProxy
import unnamed.EnvironmentHolder
import unnamed.EuCountryChecker
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.GroupSource
import unnamed.IamAuthManager
import unnamed.InstallationRepository
import unnamed.MappingSingle
import unnamed.RemoteConfigProvider
import unnamed.ResourceProvider
import unnamed.SchedulerProvider
import unnamed.SingleWrapper
import unnamed.StatusUpdate
import unnamed.StartView
import unnamed.TransformingSingle

class StartPresenter(
    view: StartView,
    screenState: StartScreen.ViewState,
    private val navigator: CurrentActivityProxy,
    private val authManager: IamAuthManager,
    private val screenHelper: InstallationRepository,
    private val invitationContractorManager: InvitationContractorManager,
    private val featureToggles: FeatureFlagManager,
    private val environmentProvider: EnvironmentHolder,
    private val backendHolder: GroupSource,
    private val statusProvider: BackendStatusManager,
    private val resourceProvider: ResourceProvider,
    private val eventTracker: BrandProvider,
    private val sessionHelper: RemoteConfigProvider,
    private val settingsHelper: EuCountryChecker,
) : AbstractScreenPresenter<StartView>(view) {

    private val clickSubject: PublishSubject<Unit> = PublishSubject.create()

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
            if (it.hasPendingInvitation()) {
                view.showContractorInvitation()
                it.clearPendingInvitation()
            }
        }

        if (viewState.shouldAutoStartLogin) {
            showProgress()
            startLogin()
        }
    }

    fun startLogin() {
        AnalyticsTracker.track(
            "start_login",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.Start
        )
        // backendObservable is set in onStart and again whenever the environment changes, so
        // calling this before onStart throws IllegalStateException.
        val backend = backendObservable ?: error("Current backend observable cannot be null!")
        // If the status check does not finish within 5 seconds it fails with a timeout, and that
        // error goes to handleBackendError like any other failure.
        backend.timeout(5L, TimeUnit.SECONDS, SchedulerProvider.mainThread())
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

    fun resetViewState() {
        if (viewState.shouldAutoStartLogin) {
            // Progress is hidden only when the flag was set, matching the showProgress call in
            // onStart.
            hideProgress()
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
                        it.addSuccessConsumer { view.showLoginError(error) }
                        it.addErrorConsumer { view.showNoNetworkError() }
                    }
                )
            }
        }
    }

    fun startAuthFlow() {
        val enableWebLogin = featureToggles.getBooleanValue(FeatureFlag.IamWebLoginFlag.key)

        if (enableWebLogin) {
            val environment = environmentProvider.environment
            val appAuthManager = authManager.appAuthManager
            val credentials = authManager.credentials
            val clientId: String = credentials.getClientId(environment)
            val callbackUrl: String = credentials.getCallbackUrl(environment)
            val subject = SingleSubject.create<Any>()
            AuthorizationServiceConfiguration.a(
                Uri.parse("https://" + appAuthManager.hostProvider.getHost(environment) + "/"),
                AuthorizationConfigurationCallback(subject, clientId, callbackUrl, appAuthManager),
            )
            // The authorization result is passed to exchangeAuthorization. SingleDoFinally runs
            // resetViewState after success, error or disposal, so progress is always cleared.
            val authorization = SingleDoFinally(
                SingleWrapper(
                    ChainingSingle(
                        MappingSingle(
                            TransformingSingle(SingleWrapper(subject)) { result -> result },
                        ) { result -> result },
                    ) { result -> authManager.exchangeAuthorization(result) },
                ),
            ) { resetViewState() }
            // The view is captured when the flow starts, and the success callback uses that
            // instance.
            val currentView = view
            authorization.subscribe(
                SafeSingleObserver<Any>().also {
                    it.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
                    it.addSuccessConsumer { currentView.onLoginSucceeded() }
                    it.addErrorConsumer { error -> handleBackendError(error) }
                }
            )
        } else {
            // The non-web path has no asynchronous step, so the view state is reset right after
            // navigating.
            navigator.openLogin()
            resetViewState()
        }
    }

    override fun onViewAttached(firstAttach: Boolean) {
        super.onViewAttached(firstAttach)
        // Every click passes the filter and opens the environment picker on the main thread.
        clickSubject
            .publish { clicks -> clicks.map { true } }
            .filter { clicked -> clicked }
            .observeOn(SchedulerProvider.mainThread())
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
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(
                SafeObservableObserver<Environment>().also {
                    it.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
                    it.addNextConsumer { environment ->
                        backendObservable = statusProvider.fetchBackendStatus(environment)
                            .compose(BackendStatusTransformer::apply)
                    }
                }
            )

        view.setStartOptionVisible(featureToggles.getBooleanValue(FeatureFlag.StartOptionFlag.key))
    }
}
