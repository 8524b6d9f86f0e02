/*
 * Builds the view model for the software update notification preference screen and renders its
 * state through the Compose screen. createViewModelWith gets a rollout loader from the feature
 * subcomponent and a navigator from cached providers, then hands both to the view model.
 * renderState passes each view state and the screen actions into the screen composable. The
 * companion object builds this fragment from its constructor reference.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.ApplicationComponent
import unnamed.BaseViewModelFragment
import unnamed.CombinedProviderFactory
import unnamed.ComponentDelegateProvider
import unnamed.ComponentSwitchingProvider
import dagger.internal.DoubleCheck
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions
import unnamed.ProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationViewModel as SoftwareUpdatesNotificationPreferenceViewModel

class SoftwareUpdatesNotificationPreferenceHost : BaseViewModelFragment<
    SoftwareUpdatesNotificationPreference.ViewState,
    SoftwareUpdatesNotificationPreference.ScreenActions
>() {
    // Builds the view model's dependencies directly from the application component.
    override fun createViewModelWith(
        context: CreationExtras,
        component: ApplicationComponent
    ): StateViewModel<SoftwareUpdatesNotificationPreference.ViewState> {
        val featureComponent = component.subcomponents().featureComponent()
        val switchingProvider = ComponentSwitchingProvider(component, 17)
        // DoubleCheck.provider caches the first instance that get() creates and returns that same
        // instance on later calls through this provider.
        val sourceProvider = DoubleCheck.provider(ProviderFactory(switchingProvider, 8))
        val delegateProvider = ComponentDelegateProvider(component, 15)
        // The navigator factory takes the cached source provider together with the delegate
        // provider, and it is itself wrapped in DoubleCheck so that repeated get() calls yield one
        // navigator.
        val navigatorProvider = DoubleCheck.provider(CombinedProviderFactory(sourceProvider, delegateProvider, 4))
        val rolloutLoader = featureComponent.rolloutLoader()
        Preconditions.checkNotNullFromComponent(rolloutLoader)
        // The navigator is resolved right away, when the view model is created, and is not
        // resolved lazily later.
        val commissioningNavigator = navigatorProvider.get()
        return SoftwareUpdatesNotificationPreferenceViewModel(rolloutLoader, commissioningNavigator)
    }

    @Composable
    override fun renderState(
        state: SoftwareUpdatesNotificationPreference.ViewState,
        presenter: SoftwareUpdatesNotificationPreference.ScreenActions
    ) {
        SoftwareUpdatesNotificationPreferenceScreen(
            state = state,
            presenter = presenter
        )
    }

    // The companion object serves as the fragment factory and creates hosts through the
    // constructor reference.
    companion object : ParcelableArgFragmentFactory(1, ::SoftwareUpdatesNotificationPreferenceHost)
}
