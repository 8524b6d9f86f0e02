/*
 * Hosts the email edit screen as a fragment: it reads a ContractorEmailData argument, seeds the
 * view model's starting state from it, and renders each state through EditEmailContent with the
 * view's listener.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail.EditEmailDefaults
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail.EditEmailListener
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail.ScreenState
import unnamed.AppComponent
import unnamed.HeatingZoneTitleProvider
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class EditEmailFragment : ScopedViewFragment<ScreenState, EditEmailListener>() {

    private val emailData: ContractorEmailData by lazyArgument(this)

    @Composable
    override fun renderState(state: ScreenState, listener: EditEmailListener) {
        EditEmailContent(state, listener)
    }

    override fun createViewModelForInstallation(
        savedInstanceState: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<ScreenState> {
        // Each email seeds both its initial and its current field with the same value, and a null
        // email becomes an empty string; for example, a contractor with no secondary email starts
        // with initialSecondaryEmail and secondaryEmail both empty.
        return EditEmailViewModel(
            EditEmailDefaults.DEFAULT_STATE.copy(
                contractorId = emailData.contractorId,
                initialPrimaryEmail = emailData.primaryEmail.orEmpty(),
                primaryEmail = emailData.primaryEmail.orEmpty(),
                initialSecondaryEmail = emailData.secondaryEmail.orEmpty(),
                secondaryEmail = emailData.secondaryEmail.orEmpty()
            ),
            installationComponent.contractorRepository,
            appComponent.navigationManager,
            HeatingZoneTitleProvider(appComponent.context, 0)
        )
    }

    /**
     * The companion builds fragment instances through ParcelableArgFragmentFactory, using this
     * class's constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(0, ::EditEmailFragment)
}
