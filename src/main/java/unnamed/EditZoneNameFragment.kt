package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class EditZoneNameFragment : AbstractEditNameFragment() {

    override fun injectDependencies(extra: Bundle?) {
        super.injectDependencies(extra)
        val component = host
        // Throws IllegalArgumentException if the argument is missing, since the screen cannot work
        // without a zone id.
        val heatingZoneId = requireNotNull(requireArgs().getString("heatingZoneId"))
        // Uses the saved view state when extra is present and restores to a non-null value.
        // Otherwise it starts from ViewState(0).
        val viewState = extra?.let { restoreViewState(it) as EditNameScreen.ViewState? }
            ?: EditNameScreen.ViewState(0)

        val navigationManagerProvider = NavigationManagerProvider(component, 9)
        val installationProvider = InstallationProvider(component, 7)
        val fragmentProvider = InstanceFactory.create(this)
        val resourcesProvider = ResourcesProvider(component, 9)
        val viewStateProvider = InstanceFactory.create(viewState)
        val contextProvider = ContextProvider(component, 7)
        val validatorProvider = ZoneNameValidatorFactory(contextProvider, 3)
        val heatingZoneIdProvider = InstanceFactory.create(heatingZoneId)

        // The factory is wrapped and read at once, so the presenter is built here during
        // injection.
        presenterInstance = DoubleCheck.provider(
            EditZoneNamePresenterFactory(
                navigationManagerProvider,
                installationProvider,
                fragmentProvider,
                resourcesProvider,
                viewStateProvider,
                validatorProvider,
                heatingZoneIdProvider
            )
        ).get()
    }
}
