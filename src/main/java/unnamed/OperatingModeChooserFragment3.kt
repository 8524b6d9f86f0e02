/*
 * A chooser fragment that, after the base injection, builds its presenter through
 * OperatingModeChooserFactory with host, itself as view and a view state. After the base view
 * setup it sets the title and toolbar strings and the help button. Legends are shown in a bottom
 * sheet dialog under a fixed tag.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen

class OperatingModeChooserFragment3 : OperatingModeChooserFragment2<SecondaryGeneratorModePickerPresenter?>(), OperatingModeChooserView {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val builder: OperatingModeChooserFactory = OperatingModeChooserFactory()
            .host(host)
            .view(this)
            .viewState(
                savedInstanceState?.let { getSavedState(it) as OperatingModeChooserScreen.ViewState? }
                    ?: OperatingModeChooserScreen.ViewState(null)
            )
        presenter = builder.build().presenterProvider.get()
    }

    override fun showLegendBottomSheet(legends: ArrayList<*>) {
        // The dialog is passed as a factory lambda keyed by TAG_SUCCESSOR, so the helper can look
        // it up by that tag.
        showDialogIfAbsentWithDefaults(TAG_SUCCESSOR, runnable = { LegendBottomSheetDialog.createFragment(legends) })
    }

    override fun setupViews(pb: OperatingModeChooserBinding, savedInstanceState: Bundle?) {
        super.setupViews(pb, savedInstanceState)
        title = getString(R.string.settings_heating_shg_mode_title)
        setToolbarTitle(getString(R.string.settings_heating_shg_mode_headline))
        setupHelpButton()
    }

    companion object {
        private const val TAG_SUCCESSOR: String = "legend_bottom_sheet"
    }
}
