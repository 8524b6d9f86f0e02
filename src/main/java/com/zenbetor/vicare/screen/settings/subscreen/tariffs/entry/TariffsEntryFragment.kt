/*
 * Builds the view model for the tariffs entry screen and renders its state with Compose.
 * createViewModelForInstallation reads every dependency from the host ServiceLocator3 and wraps
 * two factories in DoubleCheck providers, which cache the object they create. It then passes
 * everything, together with TariffsEntry.initialState, to TariffsEntryViewModel. renderState only
 * forwards the current state and the listener to TariffsEntryScreen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.DependencySupplier
import unnamed.ServiceProvider14 as IndexedFactory
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import unnamed.ServiceLocator3
import unnamed.StoreFactory
import dagger.internal.DoubleCheck
import androidx.lifecycle.viewmodel.CreationExtras

class TariffsEntryFragment : ScopedViewFragment<TariffsEntry.ViewState, TariffsEntry.Listener>() {
    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<TariffsEntry.ViewState> {
        // Every screen-level dependency below is read from this single host object, so the
        // fragment must be hosted by something that provides ServiceLocator3.
        val screenContext = requireHostOf(ServiceLocator3::class.java)
        val initialState = TariffsEntry.initialState
        // Cached providers shared by the store and the view model
        val contextProvider = DoubleCheck.provider(IndexedFactory(DependencyProvider(screenContext, 4), 11))
        // Because contextProvider is a DoubleCheck, any get() made while building the store and
        // the later entryContext lookup receive the same cached instance rather than two separate
        // ones.
        val storeProvider = DoubleCheck.provider(StoreFactory(contextProvider, DependencySupplier(screenContext, 4)))
        val sessionStore = screenContext.getSessionStore()
        // Dagger's checkNotNullFromComponent throws a NullPointerException if the getter returned
        // null. Only sessionStore, networkClient and timeSource are checked here; the other
        // getters are passed on as returned.
        Preconditions.checkNotNullFromComponent(sessionStore)
        val storage = screenContext.getStorage()
        val scheduler = screenContext.getScheduler()
        val modelManager = screenContext.getModelManager()
        val notifier = screenContext.getNotifier()
        val taskRunner = screenContext.getTaskRunner()
        val networkClient = screenContext.getNetworkClient()
        Preconditions.checkNotNullFromComponent(networkClient)
        val preferences = screenContext.getPreferences()
        val localeProvider = screenContext.getLocaleProvider()
        // The first get() creates the store through StoreFactory, and every later get() on this
        // provider returns that same object.
        val store = storeProvider.get()
        val timeSource = screenContext.getTimeSource()
        Preconditions.checkNotNullFromComponent(timeSource)
        val entryContext = contextProvider.get()
        val deviceRepository = screenContext.getDeviceRepository()
        val accountService = screenContext.getAccountService()
        val clock = screenContext.getClock()
        val connectionManager = screenContext.getConnectionManager()
        // The arguments are positional, so they must stay in the order of the constructor's
        // parameters.
        return TariffsEntryViewModel(
            initialState,
            sessionStore,
            storage,
            scheduler,
            modelManager,
            notifier,
            taskRunner,
            networkClient,
            preferences,
            localeProvider,
            store,
            timeSource,
            entryContext,
            deviceRepository,
            accountService,
            clock,
            connectionManager,
        )
    }

    /**
     * Stateless pass-through: every new viewState recomposes TariffsEntryScreen, with
     * intentHandler receiving the user actions.
     */
    @Composable
    override fun renderState(viewState: TariffsEntry.ViewState, intentHandler: TariffsEntry.Listener) {
        TariffsEntryScreen(viewState, intentHandler)
    }
}
