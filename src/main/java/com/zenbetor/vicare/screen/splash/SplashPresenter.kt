package com.zenbetor.vicare.screen.splash

import android.content.res.Resources
import android.os.Parcelable

import com.usercentrics.sdk.Usercentrics
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.dialog.usercentrics.UsercentricsResult

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.subjects.CompletableSubject

import java.util.Optional

import unnamed.AppBuildConfiguration
import unnamed.AppUpdateAvailabilityData
import unnamed.AuthManager
import unnamed.ConsentManager2
import unnamed.CurrentActivityProxy
import unnamed.InstallationRepository
import unnamed.NewsfeedItem
import unnamed.RemoteConfigProvider
import unnamed.ResourceChecker
import unnamed.ScreenViewModel
import unnamed.SessionGatewayLifecycle
import unnamed.TaggedLogger
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The splash screen: checks the installed package, asks for consent when the consent layer is
 * due, checks for an app update, then hands over to the login host (LoginEvents through the
 * CurrentActivityProxy): the Start screen, or the login's continuation when a session exists.
 * Constructor order as SplashPresenterProvider passes the arguments.
 */
class SplashPresenter(
    view: SplashScreen.View,
    screenState: SplashScreen.ViewState,
    @JvmField val consentStore: ConsentManager2,
    private val installationRepository: InstallationRepository,
    private val sessionLifecycle: SessionGatewayLifecycle,
    private val authManager: AuthManager,
    private val appUpdateManager: ScreenViewModel,
    @JvmField val navigator: CurrentActivityProxy,
    private val remoteConfig: RemoteConfigProvider,
    private val newsfeed: NewsfeedItem,
    private val resources: Resources,
    private val buildConfiguration: AppBuildConfiguration,
    private val scheduler: Scheduler,
    private val resourceChecker: ResourceChecker,
) : AbstractScreenPresenter<SplashScreen.View>(view) {

    @JvmField
    var viewState: SplashScreen.ViewState = screenState

    /**
     * Completed by the consent banner's callback once the user has answered (after the consents
     * were stored).
     */
    @JvmField
    val userInteractionSubject: CompletableSubject = CompletableSubject.create()

    val stopSignal: CompletableSubject
        get() = userInteractionSubject

    val log: TaggedLogger
        get() = logger

    override fun getTitle(): String = "splash"

    override fun saveState(): Parcelable = viewState

    override fun onStart() {
        super.onStart()
        view.setProgressBarEnabled(true)
        if (resourceChecker.hasMissingResources()) {
            view.setProgressBarEnabled(false)
            view.showWrongApkError()
            return
        }
        // Consent comes first; the app update check only starts once it is settled. A failed
        // update check is logged and startup goes on without its data.
        consentStep()
            .andThen(
                appUpdateManager.state
                    .map { data -> Optional.of(data) }
                    .onErrorReturn { error ->
                        log.error("Checking for Google Play App update failed", error)
                        Optional.empty()
                    }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SafeSingleObserver<Optional<AppUpdateAvailabilityData>>().also {
                    it.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
                    // An empty Optional reaches onStartupDataLoaded as null.
                    it.addSuccessConsumer { optional -> onStartupDataLoaded(optional.orElse(null)) }
                    it.addErrorConsumer { error ->
                        logger.error("Failure on splash screen resume", error)
                        continueStartup(null)
                    }
                }
            )
    }

    /**
     * Already given or switched-off consent completes at once; otherwise the banner is shown and
     * the step completes with the user's answer.
     */
    private fun consentStep(): Completable =
        when (consentResult()) {
            UsercentricsResult.ShowConsentLayer -> {
                view.initUsercentrics()
                stopSignal.doOnComplete { viewState = viewState.copy(isConsentGiven = true) }
            }
            UsercentricsResult.ConsentsAlreadyApplied, UsercentricsResult.Disabled -> Completable.complete()
        }

    private fun consentResult(): UsercentricsResult =
        when {
            !Usercentrics.isInitialized() -> UsercentricsResult.Disabled
            viewState.isConsentGiven -> UsercentricsResult.ConsentsAlreadyApplied
            else -> UsercentricsResult.ShowConsentLayer
        }

    fun onStartupDataLoaded(data: AppUpdateAvailabilityData?) {
        if (data != null && data.updateAvailable) {
            logger.info("App update available")
        }
        continueStartup(data)
    }

    /**
     * Leaves the splash: with a session the login continues, otherwise the Start screen follows.
     */
    fun continueStartup(data: AppUpdateAvailabilityData?) {
        view.setProgressBarEnabled(false)
        view.releaseUsercentrics()
        if (authManager.hasSession()) {
            navigator.continueLogin()
        } else {
            navigator.replaceWithNewStartFragment()
        }
    }
}
