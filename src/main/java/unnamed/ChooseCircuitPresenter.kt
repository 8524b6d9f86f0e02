/*
 * Lets the user pick the heating circuit a gateway device is assigned to, and saves that choice.
 * setGatewayModel has to run first: it stores the installation model, finds the device and heating
 * feature, subscribes observers to both and restores an earlier pick from viewState.
 * updateCircuits fills the list, updateViewState records a pick, and assignCircuit sends the
 * chosen index over the connection.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import unnamed.DeviceLabels as DeviceIconMapper

class ChooseCircuitPresenter(manager: InstallationModelManager?, connectionManager: ConnectionManager, view: ChooseCircuitView,
                             val navigator: Navigator,
                             val circuitLabelFormatter: CircuitNameSource,
                             val deviceId: String,
                             val deviceIconMapper: DeviceIconMapper,
                             var viewState: ChooseCircuitScreen.ViewState,
                             val screenCallbacks: ScreenCallbacks) : BasePresenter<ChooseCircuitView>(manager, connectionManager, view), ChooseCircuitContract {

    override val trackingScreenName: String? = "src_device_assign_circuit"

    /**
     * viewState carries the picked index, so a restored screen reselects it in setGatewayModel.
     */
    override fun saveState(): Parcelable = viewState

    /**
     * If the installation's monovalent feature has any items, the click only shows the copy
     * warning and assigns nothing. With no model it goes on to assignCircuit, which then returns
     * at once.
     */
    override fun onCircuitClicked(item: ChooseCircuitScreen.Circuit?) {
        val model = installationModel
        if (model != null) {
            val items = (model as InstallationGatewayModel).getMonovalentFeature()?.items
            if (items != null && items.isNotEmpty()) {
                view.showCopyWarning()
                return
            }
        }
        assignCircuit(item)
    }

    override fun assignCircuit(item: ChooseCircuitScreen.Circuit?) {
        // Returns without doing anything if there is no model, the device is not in its features,
        // or no circuit was given.
        val model = installationModel ?: return
        val device = (model as InstallationGatewayModel).features?.findDevice(deviceId) ?: return
        val chosenCircuit = item ?: return
        val completable = Completable.wrap(withConnection(device.setHeatingCircuit(chosenCircuit.index)))
        val observer = SafeCompletableObserver()
        // The subscription is handed to disposeOnStop. Success closes the screen, and an error
        // goes to the navigator's connection-error handling.
        observer.addDisposableConsumer(Consumer(::disposeOnStop))
        observer.addCompleteAction { navigator.closeScreen() }
        observer.addErrorConsumer(Consumer<Throwable>(navigator::consumeConnectionError))
        completable.subscribe(observer)
    }

    override fun setGatewayModel(model: GatewayModel) {
        installationModel = model
        // The Save button starts disabled; updateViewState or updateCircuits enable it once a
        // different circuit is picked.
        view.setButtonText(R.string.common_save)
        view.setButtonEnabled(false)

        val device = model.featureSet.findDevice(deviceId)
        val heatingFeature = model.getHeatingFeature()

        // Without the device or a heating feature nothing can be chosen, so the screen closes.
        if (device == null || heatingFeature == null) {
            navigator.closeScreen()
            return
        }

        subscriptions.add(device.observe(ChooseCircuitObserver(this, device, heatingFeature)))
        subscriptions.add(heatingFeature.observe(CircuitUpdateObserver(this, device, heatingFeature)))

        // Reselects a circuit picked before the state was saved, if the heating feature still has
        // it.
        val currentCircuit = heatingFeature.findCircuit(viewState.targetHeatingCircuitIndex)
        if (currentCircuit != null) {
            updateViewState(mapCircuit(currentCircuit))
        }
        view.setTitle(deviceIconMapper.groupTitle(device.deviceInfo()))
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        when (status) {
            // Only Online and InstallationResuming keep the screen open; any other status
            // navigates away.
            ConnectionManager.Status.Online, ConnectionManager.Status.InstallationResuming -> Unit
            else -> navigator.navigateInstallationItem(null)
        }
    }

    override fun updateViewState(circuit: ChooseCircuitScreen.Circuit) {
        viewState = viewState.copy(targetHeatingCircuitIndex = circuit.index)
        view.selectCircuit(circuit)
        // isAssignmentChanged decides whether Save is enabled, so choosing the already assigned
        // circuit keeps it disabled.
        view.setButtonEnabled(viewState.isAssignmentChanged)
    }

    fun updateCircuits(endpoint: GatewayDevice, list: CircuitList) {
        val initialCircuitIndex = endpoint.assignedCircuitIndex()
        val assignedCircuit: Circuit? = list.findCircuit(initialCircuitIndex)
        val supportedIndices = endpoint.supportedCircuitIndices()
        // Only circuits whose index the device reports as supported are listed.
        view.setCircuits(list.circuits()
                .filter { supportedIndices.contains(it.index) }
                .map { circuitMeasurement -> mapCircuit(circuitMeasurement) })
        view.setSelectedCircuit(assignedCircuit?.let { mapCircuit(it) })
        view.setButtonEnabled(assignedCircuit != null && assignedCircuit.index != initialCircuitIndex)
        // A circuit the user has picked meanwhile stays selected, and can be saved if it differs
        // from the assigned one.
        val selectedCircuit: Circuit? = list.findCircuit(viewState.targetHeatingCircuitIndex)
        // Example: assigned index 1 and picked index 2 selects circuit 2 and enables Save; picking
        // 1 selects it with Save disabled.
        if (selectedCircuit != null) {
            view.setSelectedCircuit(mapCircuit(selectedCircuit))
            view.setButtonEnabled(selectedCircuit.index != initialCircuitIndex)
        }
    }

    /**
     * The label comes from the formatter, given the circuit's index and its own name.
     */
    fun mapCircuit(circuit: Circuit) = ChooseCircuitScreen.Circuit(circuitLabelFormatter.getCircuitName(circuit.index, circuit.info().name), circuit.index)
}
