/*
 * After the base injection, this fragment builds a scoped provider from activity-component
 * factories and from itself. It then takes its ResetSchedulePresenter from that provider.
 */
package unnamed

import android.os.Bundle

internal class ViewModelFragment : BaseResetScheduleFragment() {
    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        val component = getActivityComponent()
        val serviceProvider = ServiceProvider18(component, 4)
        // The fragment instance is wrapped so the provider graph can supply it as a dependency.
        val factory = dagger.internal.InstanceFactory.create(this)
        val componentProvider = ComponentProvider4(component, 4)
        val providerFactory = ProviderFactory40(component, 4)
        val serviceFactory = ServiceFactory6(component, 3)
        val provider = ScopedProvider2.ensureScoped(ServiceFactoryProvider(
            serviceProvider,
            factory,
            componentProvider,
            providerFactory,
            serviceFactory,
            0,
        ))
        // The cast throws if the provider yields any type other than ResetSchedulePresenter.
        this@ViewModelFragment.presenter = provider.get() as ResetSchedulePresenter
    }
}
