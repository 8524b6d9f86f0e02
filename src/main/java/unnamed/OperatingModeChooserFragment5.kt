/*
 * Operating-mode chooser screen. It sets its title once the views are ready, and during injection
 * builds its presenter through OperatingModeChooserFactory. The factory receives the host, this
 * fragment as the view, and a view state restored from the saved bundle or a fresh one.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen

class OperatingModeChooserFragment5 :
    OperatingModeChooserFragment2<OperatingModeChooserPresenter>(), OperatingModeChooserView {

    override fun setupViews(binding: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        // The base setup runs first, and the title is set afterwards.
        super.setupViews(binding, savedInstanceState)
        title = getString(R.string.operating_mode)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val builder = OperatingModeChooserFactory()
        builder.hostDependency = host
        builder.viewDependency = this

        // A missing bundle, or a null saved state, falls back to a new ViewState holding null.
        val viewState = savedInstanceState?.let { getSavedState(it) as OperatingModeChooserScreen.ViewState? }
            ?: OperatingModeChooserScreen.ViewState(null)
        builder.viewState = viewState

        presenter3 = builder.build().presenterProvider.get() as OperatingModeChooserPresenter
    }
}
