/*
 * Specialises the choose-circuit screen for adding other rooms. It builds its presenter from the
 * screen component during injection and sets its own toolbar title and hint before the base
 * binding runs. It answers index changes with an error dialog.
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitFragment
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class AddOtherRoomsFragment : ChooseCircuitFragment(), Callback {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Base injection runs first so that screenComponent is ready. The providers feed
     * AddOtherRoomsPresenterFactory, and get() is called at once, so the DoubleCheck wrapper
     * yields a single presenter. That presenter must be a ChooseCircuitPresenter or the cast
     * throws.
     */
    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = screenComponent
        val installationModelManagerProvider = InstallationModelManagerProvider(component, 0)
        val connectionManagerProvider = ConnectionManagerProvider(component, 0)
        val viewProvider = InstanceFactory.create(this)
        val navigationManagerProvider = NavigationManagerProvider(component, 0)
        val resourcesProvider = ResourcesProvider(component, 0)
        val mappedResourcesProvider = MappedProvider(resourcesProvider, 5)
        presenter = DoubleCheck.provider(
            AddOtherRoomsPresenterFactory(
                installationModelManagerProvider,
                connectionManagerProvider,
                viewProvider,
                navigationManagerProvider,
                mappedResourcesProvider,
            ),
        ).get() as ChooseCircuitPresenter
    }

    override fun onIndexChanged(index: Int) {
        // The tag stops a second dialog from stacking while one with the same tag is already
        // shown.
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "AddOtherRoomsFragment_ErrorDialogTag", false, ActionDispatcher5(this, 1), 6)
    }

    override fun bindChooseCircuitView(binding: ChooseCircuitBinding, savedState: Bundle?) {
        binding.toolbar.setTitle(getString(R.string.screen_settings_rooms_other_rooms_add_title))

        // The hint is applied only while the fragment has a context; without one, the base binding
        // still runs.
        val context = context
        if (context != null) {
            binding.hintText.setHtmlText(R.string.screen_settings_rooms_other_rooms_add_hint_decolored)
        }

        super.bindChooseCircuitView(binding, savedState)
    }
}
