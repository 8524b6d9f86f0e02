/*
 * Fuel cell variant of the generic operating mode chooser for FuelCellModeOption. It injects its
 * factory with a restored or fresh ViewState and sets the fuel cell title after the base views are
 * set up.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen.ViewState

class OperatingModeChooserFragment7 :
    OperatingModeChooserFragment2<FuelCellModeOption>(),
    FeatureScope {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        DaggerOperatingModeChooserFactory.builder()
            .hostDependency(host)
            .viewState(savedInstanceState?.getSavedState<ViewState>()
                ?: ViewState(null))
            .viewDependency(this)
            .build()
            .inject(this)
    }

    override fun setupViews(
        binding: OperatingModeChooserBinding,
        savedInstanceState: Bundle?
    ) {
        super.setupViews(binding, savedInstanceState)
        setTitle(getString(R.string.fuel_cell))
    }
}
