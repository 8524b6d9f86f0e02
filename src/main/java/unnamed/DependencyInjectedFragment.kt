/*
 * Builds this fragment's presenter by hand during dependency injection. A presenter factory is fed
 * from the app component, the installation component and the fragment itself. The factory is
 * wrapped so it is scoped, then resolved once and stored as the presenter.
 */
package unnamed

import android.os.Bundle
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

class DependencyInjectedFragment : BaseResetScheduleFragment() {
    override fun injectDependencies(args: Bundle?) {
        super.injectDependencies(args)
        val appComponent = appComponent
        val componentHolder = this.appComponent.sessionGatewayLifecycle.requireInstallationComponent()

        val provider1 = ScopedProvider2.ensureScoped<ResetSchedulePresenter>(
            ServiceFactory4(
                DependencyProvider13(appComponent, 11),
                InstanceFactory.create(this),
                CoreServiceProvider(appComponent, 10),
                InstallationDependencyProvider(componentHolder, 5),
                ServiceProvider2(appComponent, 6)
            ) as Factory<ResetSchedulePresenter>
        ).get()

        this.presenter = provider1
    }
}
