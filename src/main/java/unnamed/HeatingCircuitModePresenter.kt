/*
 * Drives the operating-mode chooser for one heating circuit chosen by indexRef, passing that index
 * to the base presenter through CircuitIndexProvider. When a gateway model arrives, it looks up
 * the matching circuit, keeps the screen updated on its changes and builds the view title from it.
 * Without such a circuit it closes the screen instead.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

class HeatingCircuitModePresenter(
    modelManagerRef: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val navigatorRef: NavigationManager,
    private val titleFormatterRef: TitleFormatter,
    private val indexRef: Int,
    validatorRef: ModeValidator,
    viewState: OperatingModeChooserScreen.ViewState,
    private val deviceQueryRef: GatewayDeviceQuery,
    resourcesRef: Resources,
) :
    OperatingModeChooserPresenter2(
        modelManagerRef,
        connectionManager,
        validatorRef,
        viewState,
        navigatorRef,
        CircuitIndexProvider(indexRef),
        deviceQueryRef,
        resourcesRef
    ) {
    companion object {
        /**
         * The %s placeholder receives PageNumberFormatter's display form of indexRef, not the raw
         * index.
         */
        private const val SCREEN_NAME: String = "operating_mode_heating_circuit_%s"
    }

    /**
     * Computed once at construction from indexRef.
     */
    // Computed once at construction, as before; BasePresenter's title slot is getTitle().
    private val titleText: String = String.format(SCREEN_NAME, PageNumberFormatter.toDisplayIndex(indexRef))

    override fun getTitle(): String = titleText

    override fun setGatewayModel(model: GatewayModel) {
        // super runs first, so the base handling of the model precedes the circuit lookup and
        // subscription.
        super.setGatewayModel(model)

        // A null heatingCircuits makes circuit null as well, which sends control to the close
        // branch.
        val circuit = model.heatingCircuits?.getMeasurement(indexRef)
        if (circuit != null) {
            // Each change of the circuit re-runs updateModel with this same gateway model;
            // addSubscription keeps the returned subscription with the presenter.
            addSubscription(circuit.observe {
                updateModel(model, circuit)
            })

            view.setTitle(
                titleFormatterRef.circuitTitle.format(
                    circuit.index,
                    circuit.descriptor.name
                )
            )
        } else {
            navigatorRef.close()

            logger.warn("The circuit with index: %d was not available at the moment", indexRef)
        }
    }
}
