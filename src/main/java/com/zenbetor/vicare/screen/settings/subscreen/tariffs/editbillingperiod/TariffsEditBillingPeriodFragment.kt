/*
 * Hosts the edit-billing-period screen in a fragment. renderState draws the Compose screen from
 * the current state, and createViewModelWith builds the presenter that owns that state. The
 * presenter gets its inputs from the navigation arguments and from the host's
 * TariffsFeatureDependencies. Its tariffs source and monitor are built through memoizing Dagger
 * providers tied to the installation id.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import dagger.internal.Preconditions
import unnamed.ComponentDependencyProvider
import unnamed.EditBillingPeriodModule
import unnamed.InstallationTariffsFactory
import unnamed.MviComposeFragment
import unnamed.ScreenSavedState
import unnamed.TariffsEditBillingPeriodFragmentArgs
import unnamed.TariffsFeatureDependencies
import unnamed.TariffsMonitorFactory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import androidx.lifecycle.viewmodel.CreationExtras

class TariffsEditBillingPeriodFragment : MviComposeFragment<TariffsEditBillingPeriod.ViewState, TariffsEditBillingPeriod.Callbacks, StateViewModel>() {
    @Composable
    override fun renderState(
        state: TariffsEditBillingPeriod.ViewState,
        screenCallbacks: TariffsEditBillingPeriod.Callbacks,
    ) {
        TariffsEditBillingPeriodScreen(state, screenCallbacks)
    }

    override fun createViewModelWith(mviDeps: CreationExtras, savedState: ScreenSavedState): StateViewModel {
        // requireArguments throws if the fragment was started without arguments, so navigation
        // must supply the installation id and the billing period.
        val args = TariffsEditBillingPeriodFragmentArgs.fromBundle(requireArguments())
        val features = requireHostOf(TariffsFeatureDependencies::class.java)
        val initialState = buildViewState(args)
        val installationId = args.installationId
        // Wires the screen's dependencies by hand from the host's features.
        val module = EditBillingPeriodModule()
        val featuresProvider = ComponentDependencyProvider(features, 4)
        val installationIdProvider = InstanceFactory.create(installationId)
        // DoubleCheck makes the tariffs source be created once and reused on later get calls; the
        // monitor provider below is built on top of it.
        val tariffsSourceProvider = DoubleCheck.provider(
            InstallationTariffsFactory(module, featuresProvider, installationIdProvider)
        )
        val tariffsMonitorProvider = DoubleCheck.provider(
            TariffsMonitorFactory(module, tariffsSourceProvider, 8)
        )
        val sessionStore = features.sessionStore()
        // Throws at once if the host gives no session store, before the presenter is built.
        Preconditions.checkNotNullFromComponent(sessionStore)
        val storage = features.storage()
        val scheduler = features.scheduler()
        val notifier = features.notifier()
        val modelManager = features.installationModelManager()
        val tariffsMonitor = tariffsMonitorProvider.get()
        val connectionManager = features.connectionManager()
        return EditBillingPeriodPresenter(
            initialState,
            sessionStore,
            storage,
            scheduler,
            notifier,
            modelManager,
            installationId,
            tariffsMonitor,
            connectionManager,
        )
    }

    /**
     * For example, arguments carrying a billing period give a state with that period,
     * saveButtonEnabled false and no dialog, with the last two taken from the defaults.
     */
    private fun buildViewState(args: TariffsEditBillingPeriodFragmentArgs) =
        TariffsEditBillingPeriod.DEFAULT_VIEW_STATE.copy(selectedBillingPeriod = args.billingPeriod)
}
