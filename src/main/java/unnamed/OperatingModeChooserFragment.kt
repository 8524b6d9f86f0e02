/*
 * Shows the hot-water operating mode chooser screen. injectDependencies builds the presenter from
 * a component that receives the app component, this view and a view state. setupViews then sets
 * the titles and the help button. updateItems shows the legend items in a bottom sheet.
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.legend.LegendFragment.LegendItem as ModeRadioItem
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen

class OperatingModeChooserFragment : OperatingModeChooserFragment2<DhwOperatingModePresenter>(), ItemsUpdatable {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // The superclass runs first, so appComponent is available before the builder reads it.
        super.injectDependencies(savedInstanceState)

        val componentBuilder = OperatingModeChooserComponentBuilder()
        componentBuilder.appComponent = appComponent
        componentBuilder.view = this
        // A saved state that is absent or null falls back to a fresh ViewState(null).
        componentBuilder.viewState = savedInstanceState?.let { getSavedState(it) as OperatingModeChooserScreen.ViewState? } ?: OperatingModeChooserScreen.ViewState(null)
        // The presenter is assigned here, so it must not be used before injectDependencies has
        // run.
        presenter = componentBuilder.build().presenterProvider.get()
    }

    override fun updateItems(items: ArrayList<ModeRadioItem?>) {
        this.showDialogIfAbsentWithDefaults(
            tag = "legend_bottom_sheet") { DeferredValueProvider(items, 8).invoke()
        }
    }

    override fun setupViews(binding: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        super.setupViews(binding, savedInstanceState)

        setTitle(getString(R.string.dhw_operatingModes_screen_title))
        setToolbarTitle(getString(R.string.dhw_operatingModes_header_text))

        setupHelpButton()
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
