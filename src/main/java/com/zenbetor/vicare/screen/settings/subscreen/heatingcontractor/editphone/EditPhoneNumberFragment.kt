/*
 * Hosts the phone-edit screen. It reads the ContractorPhoneData argument, builds an
 * EditPhoneNumberViewModel seeded with those numbers and renders each state with
 * EditPhoneNumberScreen, passing the actions implementation through.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import com.zenbetor.mvi.StateViewModel

import unnamed.AppComponent
import unnamed.AppContextHolder
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditPhoneNumberFragment(
) : ScopedViewFragment<EditPhoneNumber.ScreenState, EditPhoneNumber.EditPhoneNumberActions>() {

    /**
     * Read lazily through lazyArgument; createViewModelForInstallation is its only reader.
     */
    private val contractorData: ContractorPhoneData by lazyArgument(this)

    @Composable
    override fun renderState(
        state: EditPhoneNumber.ScreenState,
        actions: EditPhoneNumber.EditPhoneNumberActions,
    ) {
        EditPhoneNumberScreenKt.EditPhoneNumberScreen(state, actions, null, currentComposer, 0)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        gatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<EditPhoneNumber.ScreenState> {
        // Null numbers become empty strings because the state fields are non-null. Each number
        // fills both its initial and its edited field, so a null primary number leaves
        // initialPrimaryPhoneNumber and primaryPhoneNumber both empty.
        val screenState =
            EditPhoneNumber.DEFAULT_STATE.copy(
                contractorId = contractorData.contractorId,
                initialPrimaryPhoneNumber = contractorData.primaryPhoneNumber ?: "",
                primaryPhoneNumber = contractorData.primaryPhoneNumber ?: "",
                initialSecondaryPhoneNumber = contractorData.secondaryPhoneNumber ?: "",
                secondaryPhoneNumber = contractorData.secondaryPhoneNumber ?: "",
            )

        // Each dependency goes through Preconditions5.checkNotNull before it reaches the view
        // model constructor.
        val contractorRepository = gatewayProvider.contractorRepository
        Preconditions5.checkNotNull(contractorRepository)
        val navigationManager = appComponent.navigationManager
        Preconditions5.checkNotNull(navigationManager)
        val context = appComponent.context
        Preconditions5.checkNotNull(context)

        // The context is wrapped in AppContextHolder rather than passed directly.
        return EditPhoneNumberViewModel(
            screenState,
            contractorRepository,
            navigationManager,
            AppContextHolder(context),
        )
    }

    companion object : ParcelableArgFragmentFactory(0, ::EditPhoneNumberFragment)
}
