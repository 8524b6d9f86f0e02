/*
 * Presents the main screen: it reacts to session, connection and installation changes, and turns
 * error statuses into error snackbars. Once a gateway model is set, it acts a single time on the
 * launch route, such as an app shortcut or the outside temperature screen. On start it opens a
 * pending contractor invitation. onStart and onStop pair the registration with the installation
 * repository and the main screen with their removal. Subscriptions go into disposables, which
 * onStop clears. reload asks the view to navigate to the navigation item kept in the settings
 * navigation store.
 */
package com.zenbetor.vicare.mobile.main

import android.content.res.Resources

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.navigation.route.MainRoute
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair

import unnamed.InstallationPrefs
import unnamed.RetryableView
import unnamed.InstallationNavigationView
import com.zenbetor.vicare.service.shortcuts.ShortcutManager
import unnamed.InstallationGatewayModel
import unnamed.NavigationManager
import unnamed.ConnectionAlertFactory
import unnamed.StringFormatter
import unnamed.InvitationDetailsFragment
import unnamed.MainScreen
import unnamed.SettingsNavigationStore
import unnamed.OneShotFlag
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.InstallationRepository
import unnamed.InstallationListener
import unnamed.BasePresenter
import unnamed.CallbackConsumer2
import unnamed.ActionConsumer2
import unnamed.DispatchRunnable9
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single

class MainPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: InstallationNavigationView,
    private val route: MainRoute,
    @JvmField internal val navigator: NavigationManager,
    private val shortcutHandler: ShortcutManager,
    private val invitationContractorManager: InvitationContractorManager,
    private val resources: Resources,
    private val installationRepository: InstallationRepository,
    private val mainScreen: MainScreen,
    @JvmField internal val tabCache: InstallationPrefs,
    private val sessionCache: SettingsNavigationStore
) : BasePresenter<InstallationNavigationView>(installationModelManager, connectionManager, view),
        RetryableView,
    InstallationListener, MainScreen.MainScreenListener {

    /**
     * Never changes, so needsModel always returns true.
     */
    private val bannerEnabled = true
    /**
     * Guards the launch route. setGatewayModel acts on the route only when tryMark returns true,
     * and setVisible(false) calls tryMark on this same flag.
     */
    private val deeplinkHandler = OneShotFlag()

    /**
     * Losing the session only dismisses the snackbar. Gaining it re-runs the current connection
     * status through onDebouncedStatus.
     */
    override fun onChanged(hasSession: Boolean) {
        if (!hasSession) {
            view.dismissErrorSnackbar()
            return
        }
        onDebouncedStatus(connectionManager.getStatus())
    }

    override fun showLoading() {
        // Clears both stores. reload reads its navigation item from sessionCache.
        tabCache.clear()
        sessionCache.clear()
    }

    override fun getTitle(): String? = null

    override fun shouldShowErrorSnackbar(): Boolean =
        mainScreen.isReady

    override fun onDebouncedStatus(status: ConnectionManager.Status) {
        if (ConnectionAlertFactory.isErrorStatus(status)) {
            // The group is null when no installation model is set yet, and createAlert then gets
            // null.
            val group = (getInstallationModel() as InstallationGatewayModel?)?.gatewayInfo?.group
            val alert = ConnectionAlertFactory.createAlert(status, group)
            // An error status without a matching alert shows nothing and leaves statusReceived
            // unchanged.
            if (alert != null) {
                statusReceived = true
                val title = resources.getString(R.string.errorSnackbar_title)
                val message = resources.getString(alert.title)
                val icon = R.drawable.ic_network_offline
                view.showErrorSnackbar(title, message, icon)
            }
        }
    }

    override fun onActiveInstallationPairLost() {
        logger.debug("onActiveInstallationPairLost")
        (installationRepository.getInstallations() as Single<List<*>>).map(List<*>::isEmpty)
            .subscribe(SafeSingleObserver<Boolean>().apply {
                addDisposableConsumer(disposables::add)
                addSuccessConsumer(CallbackConsumer2(this@MainPresenter, 17))
            })
    }

    override fun onReconnected() {
        val title = resources.getString(R.string.connection_back_online_info_title)
        // The title text is also formatted into the message.
        val message = StringFormatter.format(R.string.connection_back_online_info_message,
            resources, title)
        view.showErrorSnackbar(title, message, R.drawable.ic_network_connected, true)
    }

    override fun setGatewayModel(model: GatewayModel) {
        gatewayModel = model
        if (!deeplinkHandler.tryMark()) {
            return
        }
        when (route) {
            is MainRoute.AppShortcut -> {
                val name = route.shortcutName
                Analytics.endEvents(AnalyticsEvent.AppShortcut, AnalyticsEvent.Info,
                    AnalyticsEvent.Responded, AnalyticsEvent.Param)
                // An unknown name makes valueOf throw IllegalArgumentException. runCatching turns
                // that into null, so the name is logged rather than crashing.
                val type = runCatching { ShortcutType.valueOf(name) }.getOrNull()
                if (type != null) {
                    shortcutHandler.toggle(type)
                } else {
                    val error = LoggingException("Invalid shortcut name: $name")
                    logger.logException(error)
                }
            }
            is MainRoute.OutsideTemperature -> {
                Analytics.endEvents(AnalyticsEvent.AppShortcut, AnalyticsEvent.Info,
                    AnalyticsEvent.Responded, AnalyticsEvent.Param)
                navigator.openWeatherForecastSensor()
            }
            else -> Unit
        }
    }

    override fun needsModel() = bannerEnabled

    override fun onStart() {
        super.onStart()
        invitationContractorManager.let { manager ->
            when (manager.pendingState) {
                // This state has no contractor to show, so it is logged and the invitation is
                // dropped.
                InvitationContractorManager.PendingState.Contractor -> {
                    logger.logException(
                        LoggingException("Nullable invitationContractor when pendingState is Contractor")
                    )
                    manager.cancelInvitation()
                }
                InvitationContractorManager.PendingState.Token -> {
                    // The token is read before cancelInvitation. The fragment gets the value held
                    // while the state was Token.
                    val token = manager.invitationToken
                    manager.cancelInvitation()
                    val activityProvider = navigator.activityProvider
                    // The fragment can only be shown when MainActivity is in front. Otherwise the
                    // invitation is already cancelled and only the navigation failure is logged.
                    if (activityProvider.getCurrentActivity() is MainActivity) {
                        val activity = activityProvider.getCurrentActivity() as MainActivity
                        val fragment: AppFragment = InvitationDetailsFragment()
                        fragment.ensureArguments().putString("extra_invitation_token", token)
                        fragment.ensureArguments().putBoolean("is_slide_entry", true)
                        activity.showFragment(fragment,
                            FragmentConfiguration("InvitationDetailsFragment", DialogMode.Constant))
                    } else {
                        NavigationManager.logNavigationFailure()
                    }
                }
                InvitationContractorManager.PendingState.None -> {
                }
            }
        }
        // onStop undoes these two registrations in reverse order.
        installationRepository.registerObserver(this)
        mainScreen.attachPresenter(this)
    }
    
    override fun onStop() {
        installationRepository.unregisterObserver(this)
        mainScreen.detachPresenter(this)
        disposables.clear()
        super.onStop()
    }
    
    override fun onActiveInstallationPairSelected(activeInstallationGatewayPair: InstallationGatewayPair) {
        logger.debug("onActiveInstallationPairSelected: %s", activeInstallationGatewayPair)
        // Takes only the first installation emitted. An emitted value goes to ActionConsumer2, and
        // a completion without one goes to DispatchRunnable9.
        installationRepository.observeInstallation().firstElement()
            .subscribe(SafeMaybeObserver<Any>().apply {
                addDisposableConsumer(disposables::add)
                addSuccessConsumer(ActionConsumer2(this@MainPresenter, 10))
                addEmptyAction(DispatchRunnable9(this@MainPresenter, 11))
            })
    }
    
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // Hiding the screen also calls tryMark on the launch-route flag.
        if (!visible) deeplinkHandler.tryMark()
    }

    override fun reload() {
        view.navigateTo(sessionCache.getNavigationItem())
    }
}
