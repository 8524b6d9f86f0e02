/*
 * Configures the operating-mode chooser screen for program modes. injectDependencies builds a
 * DhwProgramModeSettingsPresenter from the Dagger component, the repository, this fragment and the
 * restored view state. setupViews then sets the page and toolbar titles from string resources.
 * Both methods call the superclass version first.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen.ViewState
import dagger.internal.DoubleCheck

class ProgramModeChooserFragment : OperatingModeChooserFragment<DhwProgramModeSettingsPresenter>(), OperatingModeChooserListener {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        // The superclass runs its injection before this fragment reads its component below.
        super.injectDependencies(savedInstanceState)
        val component = component
        val repository = this.component.dataComponent().repository()
        // Restores the view state from the bundle. A fresh start, or a bundle whose stored state
        // is null, yields ViewState(null).
        val savedState = savedInstanceState?.let { getSavedState(it) as ViewState? } ?: ViewState(null)
        // Builds the presenter from the component's providers and this screen's instances.
        presenter = DoubleCheck.provider(
            PresenterFactory(
                RepositoryProvider(repository, 1),
                ValueFactory(component, 1),
                ComponentLookup(component, 2),
                InstanceFactory.of(this),
                InstanceFactory.of(savedState),
                ChainedProvider(ComponentSource(component, 4), 1),
                ComponentAccessor(component, 1)
            )
        ).get() as DhwProgramModeSettingsPresenter
    }

    /**
     * The superclass builds the shared views first, and only the two titles are changed here.
     */
    override fun setupViews(binding: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        super.setupViews(binding, savedInstanceState)
        setTitle(getString(R.string.scheduleModes_section_title))
        setToolbarTitle(getString(R.string.common_select_mode))
    }
}
