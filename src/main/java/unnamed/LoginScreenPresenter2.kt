/*
 * Presents the login entry screen: on becoming visible it reads the LoginRoute, records
 * notification data when launched from a push, and then sends the navigator to login, continued
 * login, registration or splash. onError is the path to the main area; it picks the main route
 * from the login route and navigates only when actionThrottle.tryMark succeeds. onClose reaches it
 * only after an installation is observed, while empty and failed lookups return to login. Rx
 * subscriptions hand their disposables to disposeOnStop, tying them to the screen's stop.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.navigation.route.LoginRoute
import com.zenbetor.vicare.navigation.route.MainRoute
import com.zenbetor.vicare.navigation.route.RouteTransition
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager
import com.zenbetor.viconnect.logic.newsfeed.EventType
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation
import com.zenbetor.vicare.service.onboarding.OnboardingManager
import java.util.Date
import com.zenbetor.viconnect.logic.installation.value.Installation

/**
 * Login screen presenter.
 */
class LoginScreenPresenter2(
    private val notifications: NewsfeedItem,
    private val invitationManager: InvitationContractorManager,
    private val userSession: InstallationRepository,
    @JvmField val authManager: AuthManager,
    private val loginRoute: LoginRoute,
    private val sessionProvider: OnboardingProviderFactory,
    private val analyticsTracker: AppBuildConfiguration,
    private val setupRepository: ScreenViewModel,
    private val router: Navigator,
    private val navigator: CurrentActivityProxy,
    screen: SettingsContract
) : AbstractScreenPresenter<SettingsContract>(screen),
    ScreenEvents2 {

    override fun onStart8() {
        navigator.onLoginStarted()
    }

    /**
     * Ends the login on the navigator only for a Default route that showed the login page; other
     * routes just clear notifications and disable the view.
     */
    override fun onStop7() {
        notifications.clear()
        view.setEnabled3(false)
        if (loginRoute is LoginRoute.Default && loginRoute.showLoginPage) {
            navigator.onLoginEnded()
        }
    }

    /**
     * The onboarding state update runs on every pause; a failure is only logged and does not
     * change navigation.
     */
    override fun onPause() {
        (sessionProvider.get() as OnboardingManager).updateGeneralState()
            .subscribe(SafeCompletableObserver().apply {
                addDisposableConsumer(::disposeOnStop)
                addErrorConsumer { logger.error("Cannot save onboarding at first commissioning", it) }
            })
    }

    override fun onResume() {
        // Login restarts only while a contractor invitation is pending.
        if (invitationManager.pendingState != InvitationContractorManager.PendingState.None) {
            navigator.onLoginStarted()
        }
    }

    override fun getTitle(): String? = null

    override fun onCancel() {
        logger.info("logoutWithReason: %s", "Installation commissioning failure")
        authManager.destroySession()
        navigator.onLoginStarted()
    }

    override fun onClose() {
        // Only the first emitted installation is taken, so later changes to the installation do
        // not trigger this again.
        userSession
            .observeInstallation()
            .firstElement()
            .subscribe(SafeMaybeObserver<Installation>().apply {
                addDisposableConsumer(::disposeOnStop)
                // An installation continues to the main screen (onError navigates by the route).
                addSuccessConsumer { onError() }
                // Empty and error results are handled apart: without a default installation the
                // user is logged out, and any error falls back to login.
                addEmptyAction {
                    logger.warn("logoutWithReason: %s", "Default installation not configured!")
                    authManager.destroySession()
                    navigator.onLoginStarted()
                }
                addErrorConsumer {
                    navigator.onLoginStarted()
                }
            })
    }

    override fun onStart() {
        super.onStart()

        // The app update texts are loaded only when no session exists yet; the navigator's
        // ItemTranslationView shows them.
        if (!authManager.hasSession()) {
            setupRepository.translations
                .subscribe(SafeSingleObserver<ItemTranslation>().apply {
                    addDisposableConsumer(::disposeOnStop)
                    addSuccessConsumer { navigator.showItemTranslation(it) }
                })
        }
    }

    override fun onError() {
        // Navigation happens only when tryMark returns true; the OutsideTemperature and
        // AppShortcut routes return early with their own targets, and every other route falls
        // through to the dashboard.
        if (actionThrottle.tryMark()) {
            when (loginRoute) {
                is LoginRoute.OutsideTemperature -> {
                    router.navigateWithTransition(MainRoute.OutsideTemperature, RouteTransition.Fade)
                    return
                }
                is LoginRoute.AppShortcut -> {
                    router.navigateWithTransition(
                        MainRoute.AppShortcut(shortcutName = loginRoute.shortcutName),
                        RouteTransition.Fade,
                    )
                    return
                }
                else -> {}
            }
            router.navigateWithTransition(MainRoute.Dashboard, RouteTransition.Fade)
        }
    }

    /**
     * Initialized during construction, so it exists before any lifecycle callback reaches onError.
     */
    private val actionThrottle = OneShotFlag()

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        if (visible) {
            // Only Default can skip the splash, using its own flag; Notification,
            // OutsideTemperature and AppShortcut always lead to the splash.
            val skipSplashScreen: Boolean = when (loginRoute) {
                is LoginRoute.Default -> {
                    loginRoute.skipSplash
                }
                is LoginRoute.Notification -> {
                    // A push route stores its installation and gateway ids, records analytics for
                    // the event type, and hands the note details to notifications before the
                    // splash is shown.
                    userSession.saveCredentials(loginRoute.installationId, loginRoute.gatewayId)

                    AnalyticsTracker.trackNamed("push_received", loginRoute.eventType.eventName)
                    when(loginRoute.eventType) {
                        EventType.DeviceError -> AnalyticsTracker.trackEvent("push_error_opened")
                        EventType.DynamicEnergySavingTip -> AnalyticsTracker.trackEvent("dynamic_push_opened")
                        else -> {/*nothing to do*/}
                    }

                    notifications.populate(
                        loginRoute.eventType,
                        loginRoute.smartNoteId,
                        loginRoute.roomId,
                        Date(loginRoute.timestamp),
                        loginRoute.errorCode,
                        loginRoute.deviceId,
                    )
                    false
                }
                is LoginRoute.OutsideTemperature, is LoginRoute.AppShortcut -> {
                    false
                }
                else -> {
                    // Unknown route types are reported and the method returns here, skipping the
                    // setEnabled3 call at the end.
                    ErrorReporter.unexpectedBranch()
                    return
                }
            }

            // With skipping on, no session goes to login, a session with a stored gatewayId
            // continues login, and a session without one goes to the register flow.
            if (skipSplashScreen) {
                if (!authManager.hasSession()) {
                    navigator.onLoginStarted()
                } else {
                    if (userSession.gatewayId != null) {
                        navigator.continueLogin()
                    } else {
                        navigator.showRegisterFlow()
                    }
                }
            } else {
                navigator.showSplash()
            }
        }

        // Also runs when the screen becomes hidden.
        view.setEnabled3(false)
    }

}
