package com.zenbetor.vicare.screen.settings.subscreen.users.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ProtobufFactoryHolder
import unnamed.ScopedViewFragment

/**
 * Lists the installation's users (accepted invitations) and the pending invitations. The
 * invitation repository comes from the installation component, so this extends
 * ScopedViewFragment.
 */
class UsersFragment : ScopedViewFragment<Users.ViewState, Users.UsersCallbacks>() {

    companion object : ParcelableArgFragmentFactory(0, ::UsersFragment)

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        presentationComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<Users.ViewState> = UsersViewModel(
        state = Users.ViewState(),
        navigator = presentationComponent.navigationManager,
        sessionHolder = presentationComponent.errorHandler,
        invitationRepository = installationGatewayProvider.invitationRepository,
        // The view model reads a Context out of this holder for its snackbar texts.
        contextHolder = ProtobufFactoryHolder(requireContext().applicationContext),
        popupManager = presentationComponent.popupNotificationRepository,
    )

    @Composable
    override fun renderState(state: Users.ViewState, callback: Users.UsersCallbacks) {
        // Users first, then pending invitations; a tap on either opens its details.
        LazyColumn {
            items(state.invitationItems + state.pendingItems) { item ->
                Column(
                    modifier = Modifier
                        .clickable { callback.onInvitationClicked(item.id) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(text = item.title)
                    item.subtitle?.let { Text(text = it) }
                }
            }
        }
    }
}
