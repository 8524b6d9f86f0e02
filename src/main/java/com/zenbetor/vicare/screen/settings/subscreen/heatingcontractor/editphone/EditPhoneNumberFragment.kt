package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel

import unnamed.AppComponent
import unnamed.AppContextHolder3
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditPhoneNumberFragment(
) : ScopedViewFragment<EditPhoneNumber.ScreenState, EditPhoneNumber.EditPhoneNumberActions>() {

    /**
     * Reads the ContractorPhoneData passed as the fragment's Parcelable argument when first
     * accessed, not at construction.
     */
    private val contractorData: ContractorPhoneData by lazyArgument(this)

    @Composable
    override fun renderState(
        state: EditPhoneNumber.ScreenState,
        actions: EditPhoneNumber.EditPhoneNumberActions,
    ) {
        EditPhoneNumberScreen(state, actions, null)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        gatewayProvider: InstallationGatewayProvider,
    ): StateViewModel {
        // Both the initial and the editable numbers start from the argument. A missing number
        // shows as an empty field rather than null, because null maps to an empty string.
        val screenState =
            EditPhoneNumber.DEFAULT_STATE.copy(
                contractorId = contractorData.contractorId,
                initialPrimaryPhoneNumber = contractorData.primaryPhoneNumber ?: "",
                primaryPhoneNumber = contractorData.primaryPhoneNumber ?: "",
                initialSecondaryPhoneNumber = contractorData.secondaryPhoneNumber ?: "",
                secondaryPhoneNumber = contractorData.secondaryPhoneNumber ?: "",
            )

        val contractorRepository = gatewayProvider.contractorRepository
        Preconditions5.checkNotNull(contractorRepository)
        val navigationManager = appComponent.navigationManager
        Preconditions5.checkNotNull(navigationManager)
        val context = appComponent.context
        Preconditions5.checkNotNull(context)

        // The phone number validator is built from the app context taken from appComponent.
        return EditPhoneNumberViewModel(
            initialState = screenState,
            contractorRepo = contractorRepository,
            navigationManager = navigationManager,
            phoneNumberValidator = AppContextHolder3(context, 1),
        )
    }

    companion object : ParcelableArgFragmentFactory(0, ::EditPhoneNumberFragment)
}
