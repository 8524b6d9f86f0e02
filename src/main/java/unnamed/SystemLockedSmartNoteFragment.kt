/*
 * Shows the system-locked smart note: injectDependencies reads a set of providers from the parent
 * component, composes several of them into use-case factories and a smart-note interactor, and
 * hands those to the presenter factory. The fragment itself only supplies fixed values for
 * selectability, the title resource and the subtitle.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import unnamed.InstanceFactory as ScreenInstance
import unnamed.DerivedProvider as LoaderFactory
import unnamed.ManagerFactory3 as SmartNoteInteractorFactory

class SystemLockedSmartNoteFragment: ContractNoteFragment<ScheduleRefreshable2>() {
    val cancelable = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val parent = getParentComponent()
        // navigatorProvider and installationProvider are each passed both to the interactor and to
        // the presenter factory, so both receive the same provider objects.
        val navigatorProvider = NavigatorProvider(parent, 23)
        val repositoryProvider = RepositoryProvider(parent, 20)
        val routerProvider = RouterProvider(parent, 18)
        val installationProvider = InstallationProvider(parent, 17)
        val screenInstance = ScreenInstance.of(this)
        val apiClientProvider = ApiClientProvider(parent, 18)
        val resourcesProvider = ResourcesProvider(parent, 23)
        val sessionProvider = SessionProvider(parent, 21)
        val appContextProvider = AppContextProvider(parent, 21)
        val mapperFactory = MapperFactory(appContextProvider, 2)
        val analyticsProvider = AnalyticsProvider(parent, 19)
        val loaderFactory = LoaderFactory(installationProvider, 8)
        val settingsProvider = SettingsProvider(parent, 18)
        // Two use-case branches are built with settings: one over a loader built from
        // installation, the other over a use case built from the service provider.
        // aggregateUseCaseFactory then joins the two.
        val combinedUseCaseFactory = CombinedUseCaseFactory(loaderFactory, settingsProvider, 5)
        val serviceProvider = ServiceProvider(parent, 20)
        val useCaseFactory = UseCaseFactory(serviceProvider, 3)
        val statusUseCaseFactory = StatusUseCaseFactory(useCaseFactory, settingsProvider, 0)
        val aggregateUseCaseFactory = AggregateUseCaseFactory(combinedUseCaseFactory, statusUseCaseFactory, 0)
        val schedulerProvider = SchedulerProvider(parent, 20)
        // The interactor reaches the presenter factory as a provider, not as a built instance.
        // Only the interactor receives the aggregated use cases, the scheduler and the analytics
        // provider.
        val interactorProvider = Providers.scoped(
            SmartNoteInteractorFactory(
                apiClientProvider,
                resourcesProvider,
                navigatorProvider,
                sessionProvider,
                mapperFactory,
                analyticsProvider,
                installationProvider,
                aggregateUseCaseFactory,
                schedulerProvider
            )
        )
        // The cast throws ClassCastException if the factory yields anything other than a
        // ScheduleRefreshable2, which is the type this fragment is declared for.
        presenter = Providers.scoped(
            SystemLockedSmartNotePresenterFactory(
                navigatorProvider,
                repositoryProvider,
                routerProvider,
                installationProvider,
                screenInstance,
                interactorProvider
            )
        ).get() as ScheduleRefreshable2
    }

    /**
     * isSelectable returns cancelable, which is always true.
     */
    override fun isSelectable() = cancelable
    override fun getTitleResId() = R.drawable.ic_notifications_alert
    override fun getSubtitle() = getString(R.string.system_locked_smartnote_title)
}
