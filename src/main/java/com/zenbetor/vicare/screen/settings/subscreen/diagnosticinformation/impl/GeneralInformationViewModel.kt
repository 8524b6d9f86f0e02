/*
 * Drives the general information screen for an attached installation. On attach, it observes the
 * gateway through InstallationObserver and collects the resulting subscriptions in one
 * CompositeDisposable, which it clears on detach. When the observer reports navigating back, the
 * view model calls the navigator's navigateBack, just as the screen's back button does.
 */
package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl

import com.zenbetor.mvi.ViewIntent.NoopIntent
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import unnamed.AttachedInstallationViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.DeviceTitleFormatter
import unnamed.InstallationObserver
import unnamed.NavigationManager

internal class GeneralInformationViewModel(
    initialState: GeneralInformation.ViewState,
    installationModelManager: InstallationModelManager,
    private val navigator: NavigationManager,
    private val deviceTitleFormatter: DeviceTitleFormatter,
    private val installationObserver: InstallationObserver,
    connectionManager: ConnectionManager,
) : AttachedInstallationViewModel<GeneralInformation.ViewState>(
    initialState,
    NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager
), GeneralInformation.Callbacks {

    /**
     * The view model uses clear() rather than dispose(), so this container can still accept
     * subscriptions when another gateway is attached later.
     */
    private val subscriptions = CompositeDisposable()

    override fun onInstallationAttached(gateway: GatewayModel) {
        super.onInstallationAttached(gateway)

        // The third argument runs when the observer signals navigating back; the fourth is an
        // empty lambda, so that callback does nothing here.
        installationObserver.observe(
            gateway,
            subscriptions,
            ::onProviderNavigatesBack,
            { }
        )
    }

    override fun onInstallationDetached(gateway: GatewayModel) {
        // Clears the subscriptions before the base detach runs, so observation of this gateway
        // stops first.
        subscriptions.clear()
        super.onInstallationDetached(gateway)
    }

    override fun onBack() = navigator.navigateBack()

    private fun onProviderNavigatesBack() = navigator.navigateBack()
}
