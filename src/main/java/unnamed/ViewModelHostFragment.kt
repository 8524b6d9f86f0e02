/*
 * Builds this fragment's viewModelFactory during injection, after the superclass injection, from
 * providers over the required component and the fragment itself.
 */
package unnamed

import android.os.Bundle
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ViewModelHostFragment : BaseResetScheduleFragment() {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = requireComponent()
        val compositionRootProvider = CompositionRootProvider(component, 23)
        val fragmentProvider = InstanceFactory.create(this)
        val repositoriesProvider = RepositoriesProvider(component, 19)
        val engineProvider = EngineProvider(component, 22)
        val servicesProvider = ServicesProvider(component, 21)
        // DoubleCheck memoizes the provider, but get() is called at once, so one factory is built
        // per injection; a result of another type throws ClassCastException.
        viewModelFactory = DoubleCheck.provider(
            ViewModelFactoryProvider(
                compositionRootProvider,
                fragmentProvider,
                repositoriesProvider,
                engineProvider,
                servicesProvider
            )
        ).get() as ViewModelFactory
    }
}
