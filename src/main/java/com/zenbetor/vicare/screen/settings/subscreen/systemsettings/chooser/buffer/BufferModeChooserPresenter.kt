/*
 * Supplies operating-mode choices for a buffer's secondary heat generator and also lists the
 * device's heating circuits with each one's active mode. The base presenter reads the mode
 * settings through the companion shortcut. onInstallationChanged subscribes to the device and
 * rebuilds the circuit list whenever a HeatingCircuit node changes. openCircuit navigates to a
 * circuit by its index.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.buffer

import unnamed.OperatingModeChooserPresenter
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.ResourceLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut
import da.MvpView
import fn.HeatingCircuit
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModeSettings
import ha.ScreenScope
import javax.inject.Inject
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.vicare.internal.di.scope.ScreenScope

@ScreenScope
class BufferModeChooserPresenter @Inject constructor(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: MvpView,
    private val navigationManager: NavigationManager,
    val resourceLocator: ResourceLocator
) : OperatingModeChooserPresenter(
    installationModelManager,
    connectionManager,
    view as BufferModeChooserContract.View,
    navigationManager,
    OPERATING_MODE_SHORTCUT,
    resourceLocator
), BufferModeChooserContract.Presenter {

    /**
     * The same view as the constructor argument, kept under the buffer contract type so that
     * setCircuits can be called on it.
     */
    private val chooserView = view as BufferModeChooserContract.View

    override fun onInstallationChanged(installationModel: InstallationModel) {
        super.onInstallationChanged(installationModel)

        installationModel.device?.let { heating ->
            // Runs for any non-null circuit list, empty or not
            heating.circuits?.isNotEmpty()?.let {
                // The subscription reacts only to HeatingCircuit nodes; changes to any other node
                // leave the list untouched.
                setSubscription(heating.subscribe { _, changedNode ->
                    if (changedNode is HeatingCircuit) {
                        showCircuits(heating.circuits)
                    }
                })

                // Renders the current circuits right away instead of waiting for a change event.
                showCircuits(heating.circuits)
            }
        }
    }

    private fun showCircuits(circuits: List<HeatingCircuit>) {
        // Each circuit becomes one Item, in list order, holding a localized circuit name, the name
        // of its active mode and its index; an empty list yields no items.
        chooserView.setCircuits(circuits.map { circuit ->
            BufferModeChooserContract.Item(
                resourceLocator.getNameForCircuit(circuit.displayName.name, circuit.index),
                resourceLocator.getNameForOperatingMode(circuit.operatingMode.active),
                circuit.index
            )
        })
    }

    fun openCircuit(index: Int) {
        navigationManager.openHeatingCircuit(index)
    }

    override val trackingName: String
        get() = "buffer_operating_mode_picker"

    companion object {
        /**
         * Resolves to null when the installation has no device or the device has no secondary heat
         * generator.
         */
        private val OPERATING_MODE_SHORTCUT = ModelShortcut<SecondaryHeatGeneratorModeSettings> { installation ->
            installation.device?.secondaryHeatGenerator?.modeSettings
        }
    }

}
