/*
 * Builds the reset schedule presenter for this fragment from the activity component during
 * injection, after the superclass has injected its own dependencies.
 */
package unnamed

import android.os.Bundle
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ViewModelInitFragment : BaseResetScheduleFragment() {

    override fun onInjectDependencies(savedInstanceState: Bundle?) {
        super.onInjectDependencies(savedInstanceState)
        val component = getActivityComponent()
        val repositoryProvider = RepositoryProvider(component, 8)
        val fragmentProvider = InstanceFactory.create(this)
        val managerProvider = ManagerProvider(component, 6)
        val serviceProvider = ServiceProvider(component, 6)
        val schedulerProvider = SchedulerProvider(component, 8)
        // The DoubleCheck provider is created and read only once here, so one presenter is built
        // per injection. The fragment reaches the factory through InstanceFactory.
        resetSchedulePresenter = DoubleCheck.provider(
            ResetSchedulePresenterFactory(
                repositoryProvider,
                fragmentProvider,
                managerProvider,
                serviceProvider,
                schedulerProvider
            )
        ).get() as ResetSchedulePresenter
    }
}
