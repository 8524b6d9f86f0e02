/*
 * Hosts the user guide screen inside the view-model fragment base. It builds a UserGuideViewModel
 * from the guide type in the fragment arguments and from the commissioning host, and hands each
 * state to the Compose screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import unnamed.BaseScreenView2
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.CommissioningSource
import unnamed.ContextHolder14
import unnamed.UserGuideFragmentArgs
import androidx.lifecycle.viewmodel.CreationExtras

class UserGuideFragment : BaseViewModelFragment<ViewState, BaseScreenView2>() {

    override fun createViewModelWith(
        extras: CreationExtras,
        component: AppComponent
    ): StateViewModel<ViewState> {
        val commissioningSourceFeature = findHostOf(CommissioningSource::class.java)
        // requireArguments throws if the fragment was created without arguments, so the navigation
        // args must always be supplied.
        val type = UserGuideFragmentArgs.fromBundle(requireArguments()).type

        // The view model starts from the empty state, and the cast widens it to the base class's
        // generic state type.
        @Suppress("UNCHECKED_CAST")
        return UserGuideViewModel(
            UserGuide.emptyState,
            type,
            ContextHolder14(commissioningSourceFeature.context()),
            commissioningSourceFeature.backCallback()
        ) as StateViewModel<ViewState>
    }

    @Composable
    override fun renderState(
        state: ViewState,
        actions: BaseScreenView2
    ) {
        // Both casts assume this screen's own state and actions types, and any other type throws
        // ClassCastException.
        UserGuideScreen(
            state = state as UserGuide.ViewState,
            actions = actions as UserGuide.Actions
        )
    }
}
