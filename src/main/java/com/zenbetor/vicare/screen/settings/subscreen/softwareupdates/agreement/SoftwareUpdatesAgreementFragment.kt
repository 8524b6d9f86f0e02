/*
 * Builds the view model for the software-update agreement screen and passes each new state to the
 * Compose screen. createViewModelWith takes the legal document repository from the session's
 * installation component. It checks the app component's resources, auth manager and installation
 * repository, and uses them to build a header mapper and a legal document source. These go to
 * SoftwareUpdatesAgreementViewModel together with a navigator and with the mode and country code
 * read from the fragment arguments. renderState only hands the state and the view on.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement.SoftwareUpdatesAgreementArguments
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.CommissioningNavigator
import unnamed.LegalDocumentSource
import unnamed.ParcelableArgFragmentFactory
import unnamed.SoftwareUpdatesAgreementView
import unnamed.XotaHeaderMapper
import dagger.internal.DoubleCheck
import androidx.lifecycle.viewmodel.CreationExtras

class SoftwareUpdatesAgreementFragment :
    BaseViewModelFragment<SoftwareUpdatesAgreement.ViewState, SoftwareUpdatesAgreementView>() {

    /**
     * Delegated with lazyArgument, so the arguments are read on first access rather than when the
     * fragment is constructed.
     */
    private val arguments: SoftwareUpdatesAgreementArguments
        by lazyArgument(this)

    @Composable
    override fun renderState(state: SoftwareUpdatesAgreement.ViewState, view: SoftwareUpdatesAgreementView) {
        SoftwareUpdatesAgreementScreen(state = state, view = view)
    }

    override fun createViewModelWith(extras: CreationExtras, component: AppComponent): StateViewModel<SoftwareUpdatesAgreement.ViewState> {
        // Only the legal document repository comes from this installation-scoped component; every
        // other dependency is taken from the app component.
        val legalDataComponent = component.sessionGatewayLifecycle.requireInstallationComponent()
        val mode = arguments.mode
        val installationCountryCode = arguments.installationCountryCode
        // Assumed, as SoftwareUpdatesOwnershipFragment: the app scope's optional location presenter is empty
        val navigator = CommissioningNavigator(null, component.navigationManager)
        val resources = component.resources
        // Each checkNotNullFromComponent call throws if the component returned null, so a missing
        // dependency fails while the view model is being built rather than later inside it.
        Preconditions.checkNotNullFromComponent(resources)
        val xotaHeaderMapper = XotaHeaderMapper(
            resources
        )
        val authManager = component.authManager
        Preconditions.checkNotNullFromComponent(authManager)
        val legalRepository = legalDataComponent.legalDocumentRepository
        Preconditions.checkNotNullFromComponent(legalRepository)
        val installationRepository = component.installationRepository
        Preconditions.checkNotNullFromComponent(installationRepository)
        val legalDocumentSource = LegalDocumentSource(
            authManager,
            legalRepository,
            installationRepository
        )
        // The navigator is built once here. Mode and the possibly null
        // country code come straight from the fragment arguments.
        return SoftwareUpdatesAgreementViewModel(
            xotaHeaderMapper,
            legalDocumentSource,
            navigator,
            mode,
            installationCountryCode
        )
    }

    /**
     * The companion object acts as this fragment's factory and receives the constructor reference
     * so that it can create new instances.
     */
    companion object : ParcelableArgFragmentFactory(
        0,
        ::SoftwareUpdatesAgreementFragment
    )

}
