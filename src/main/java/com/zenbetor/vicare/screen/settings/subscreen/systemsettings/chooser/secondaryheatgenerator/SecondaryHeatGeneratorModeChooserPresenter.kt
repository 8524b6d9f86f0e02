/*
 * Drives the secondary heat generator mode chooser on top of the shared operating-mode chooser
 * logic. The base class gets a shortcut that finds this device's mode settings node in an
 * installation. This class adds mode-dependent buttons: ECOLOGICAL shows primary factors, ECONOMIC
 * shows tariff, and any other mode or none hides both. Selecting a mode or resuming refreshes
 * those buttons. Saving writes the selected mode to the settings node and either reports
 * completion to the base class or shows a navigation error.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.secondaryheatgenerator

import unnamed.OperatingModeChooserPresenter
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.ResourceLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorMode
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModeSettings
import com.zenbetor.vicare.internal.di.scope.FragmentScope
import com.zenbetor.common.rxobserver.SafeCompletableObserver as CallbackObserver
import javax.inject.Inject
import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The injected MvpView must implement View2; the cast in the superclass call throws
 * ClassCastException otherwise.
 */
@FragmentScope
class SecondaryHeatGeneratorModeChooserPresenter @Inject constructor(
    view: MvpView,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val navigationManager: NavigationManager,
    resourceLocator: com.zenbetor.vicare.service.resource.ResourceLocator
) : OperatingModeChooserPresenter(
        installationModelManager,
        connectionManager,
        view as SecondaryHeatGeneratorModeChooserContract.View2,
        navigationManager,
        OPERATING_MODE_SHORTCUT,
        resourceLocator
    ),
    SecondaryHeatGeneratorModeChooserContract.Presenter {

    /**
     * Typed view for the View2-only calls below; assigned in init from the same constructor
     * argument.
     */
    private val view: SecondaryHeatGeneratorModeChooserContract.View2

    companion object {

        /**
         * Yields null when the installation has no device, no secondary heat generator or no mode
         * settings, so a missing node reaches the base class as null.
         */
        private val OPERATING_MODE_SHORTCUT =
            object : ModelShortcut<SecondaryHeatGeneratorModeSettings> {

                override fun resolve(installation: InstallationModel) = installation
                    .device
                    ?.secondaryHeatGenerator
                    ?.modeSettings
            }
    }

    init {
        this.view = view as SecondaryHeatGeneratorModeChooserContract.View2
    }

    /**
     * The throwable is not inspected; every save failure shows the same generic error.
     */
    private fun onSaveError(throwable: Throwable) {
        navigationManager.showError()
    }

    private fun onSaveComplete() {
        onOperatingModeSaved()
    }

    /**
     * Reads the stored selection, not an argument. For example, ECONOMIC hides primary factors and
     * shows tariff, and a null selection falls into else and hides both.
     */
    private fun updateButtonVisibility() {
        val selectedMode = getSelectedOperatingMode()
        when (selectedMode) {
            SecondaryHeatGeneratorMode.ECOLOGICAL -> {
                view.setPrimaryFactorsVisible(true)
                view.setSetTariffVisible(false)
            }
            SecondaryHeatGeneratorMode.ECONOMIC -> {
                view.setPrimaryFactorsVisible(false)
                view.setSetTariffVisible(true)
            }
            else -> {
                view.setPrimaryFactorsVisible(false)
                view.setSetTariffVisible(false)
            }
        }
    }

    fun saveOperatingMode() {
        // Shows an error when there is no installation, settings node or selected mode to save
        getInstallation()?.let {
            // The subscription is registered through addDisposable; on completion onSaveComplete
            // hands over to the base onOperatingModeSaved, and on failure onSaveError shows an
            // error.
            it.device?.secondaryHeatGenerator?.modeSettings?.let { settings ->
                getSelectedOperatingMode()?.let { newMode ->
                    settings.setOperatingMode(newMode)
                        .j(::prepareRequest)
                        .a(
                            CallbackObserver()
                                .doOnSubscribe(::addDisposable)
                                .doOnComplete(::onSaveComplete)
                                .doOnError(::onSaveError)
                        )
                }
            }
        } ?: navigationManager.showError()
    }

    fun openPrimaryFactors() {
        navigationManager.openPrimaryEnergyFactors()
    }

    fun openSetTariff() {
        navigationManager.openTariff()
    }

    /**
     * Runs the base resume first, then sets the buttons from whatever mode is currently selected.
     */
    override fun onResume() {
        super.onResume()
        updateButtonVisibility()
    }

    /**
     * Stores the mode before updating the buttons, because updateButtonVisibility reads the stored
     * selection; then redraws the mode items for the new mode.
     */
    override fun onOperatingModeSelected(mode: OperatingMode) {
        setSelectedOperatingMode(mode)
        updateButtonVisibility()
        view.showModeItems(createModeItems(mode))
    }

    /**
     * Does nothing when there are no settings or no available modes; otherwise maps the available
     * modes to legend items and hands them to the view.
     */
    override fun loadLegend() {
        getOperatingModeSettings()?.availableModes?.let {
            val mappedLegendItems =
                SecondaryHeatGeneratorLegendMapper.map(it)
            view.showLegend(mappedLegendItems)
        }
    }

    /**
     * Fixed screen name used for tracking this picker.
     */
    override fun getTrackingName(): String {
        return "hybrid_control_operating_mode_picker"
    }
}
