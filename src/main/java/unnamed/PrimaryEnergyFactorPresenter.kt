/*
 * Runs a picker for one of two primary energy factors, electricity or a secondary source, chosen
 * by viewState.type. setVisible reads the device's factor and its constraints from the gateway
 * model's temperature control once, then pushes range, progress and title to the view. setProgress
 * only records the user's value in viewState, and next sends that value as a float command,
 * navigating back once the command completes. viewState is the single piece of shared state, and
 * saveState returns it as the parcelable state. Its initialStateLoaded flag keeps a restored
 * selection from being overwritten by the device values.
 */
package unnamed

import android.content.res.Resources
import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker.PrimaryEnergyFactorSelectionScreen
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker.value
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable
import unnamed.FloatSettingValue as FloatCommandFeature
import unnamed.CompletableTransformers.applySchedulers as withDefaultScheduler

class PrimaryEnergyFactorPresenter(
    private val modelManager: InstallationModelManager,
    private val navigator: NavigationManager,
    private val resources: Resources,
    connectionManager: ConnectionManager,
    view: DashedBorderView,
    private var viewState: PrimaryEnergyFactorSelectionScreen.ViewState
) : BasePresenter<DashedBorderView>(modelManager, connectionManager, view), ComposeNotificationStyle {

    /**
     * Also returned by getTitle, so the screen title string and the screen id are the same value.
     */
    override val screenId: String = "hybrid_control_energy_factor_picker"

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        val model = modelManager.getGatewayModel()
        if (model != null) {
            // The gateway model is cast to InstallationGatewayModel. If it has no thermal primary
            // or temperature control, setVisible leaves the view untouched apart from the super
            // call.
            val temperatureControl = (model as InstallationGatewayModel).thermalPrimary?.temperatureControl
            if (temperatureControl != null) {
                // Values are taken from the device only once; afterwards the user's selection is kept
                if (!viewState.initialStateLoaded) {
                    if (viewState.type == PrimaryEnergyFactorSelectionScreen.PrimaryEnergyFactorType.ELECTRICITY) {
                        // When the device reports no factor, energyFactor keeps whatever the
                        // incoming state already held.
                        temperatureControl.electricityFactor?.let {
                            viewState = viewState.copy(energyFactor = it.toFloat())
                        }

                        // Constraints are copied even when null; the range step below is then
                        // skipped and the view keeps its previous range.
                        viewState = viewState.copy(
                            constraints = temperatureControl.electricityFactorConstraints,
                            initialStateLoaded = true
                        )
                    } else {
                        temperatureControl.secondaryFactor?.let {
                            viewState = viewState.copy(energyFactor = it.toFloat())
                        }

                        viewState = viewState.copy(
                            constraints = temperatureControl.secondaryFactorConstraints,
                            initialStateLoaded = true
                        )
                    }
                }

                viewState.constraints?.let {
                    view.setRange(it.lower, it.upper, it.step)
                }
                // value comes from an imported extension on the state rather than from
                // energyFactor directly. It is also what next sends, so the view and the command
                // agree.
                view.setProgress(viewState.value)
                // Any type other than ELECTRICITY is shown with the second energy source title,
                // matching the else branches used for loading and saving.
                view.setTitle(if (viewState.type == PrimaryEnergyFactorSelectionScreen.PrimaryEnergyFactorType.ELECTRICITY) resources.getString(R.string.settings_heating_shg_electricity) else resources.getString(R.string.settings_heating_shg_second_energy_source))
            }
        }
    }

    override fun saveState(): Parcelable =
        viewState

    override fun getTitle(): String = screenId

    override fun setProgress(progress: Float) {
        // Nothing is sent to the device here; the value waits in viewState until next is called.
        viewState = viewState.copy(energyFactor = progress)
    }

    /**
     * Does nothing when the gateway model or temperature control is missing. In that case the
     * screen stays open and no error is reported.
     */
    override fun next() {
        val model = modelManager.getGatewayModel()
        if (model != null) {
            val temperatureControl = (model as InstallationGatewayModel).thermalPrimary?.temperatureControl
            if (temperatureControl != null) {
                // Reads viewState once, so the type and value used below stay consistent even if
                // setProgress runs while the command is being built.
                val state = viewState
                val value = state.value
                val completable = if (state.type == PrimaryEnergyFactorSelectionScreen.PrimaryEnergyFactorType.ELECTRICITY) {
                    val descriptor = FeatureRegistry.instance.primaryEnergyFactorElectricity
                    val feature = temperatureControl.featureStore.findFeature(
                        temperatureControl.featureStore.gatewayId, temperatureControl.deviceId, descriptor
                    )
                    // Apply the value locally right away when the command can be executed
                    if (if (feature.value != null) (feature.value as FloatCommandFeature).hasCommandStatus(CommandStatus.IsExecutable) else false) {
                        // The local model changes before the command has finished. notifyChanged
                        // lets observers of the temperature control see the new factor at once.
                        temperatureControl.electricityFactor = value
                        temperatureControl.notifyChanged()
                    }
                    val commandFeature = temperatureControl.featureStore.findFeature(
                        temperatureControl.featureStore.gatewayId, temperatureControl.deviceId, descriptor
                    )
                    val command = commandFeature.value
                    if (command != null) {
                        // The setValue completable for the chosen value is handed, together with
                        // the feature, to FunctionAdapter12.observeFeature. The Completable it
                        // returns is what gets scheduled and subscribed below.
                        FunctionAdapter12.observeFeature(commandFeature, command, (command as FloatCommandFeature).setValue(value))
                    } else {
                        // A missing feature becomes an error Completable rather than a thrown
                        // exception, so it reaches onError through the same observer.
                        Completable.error(FeatureException("Feature was null, name: " + commandFeature.descriptor.name))
                    }
                } else {
                    val descriptor = FeatureRegistry.instance.primaryEnergyFactorSecondary
                    val feature = temperatureControl.featureStore.findFeature(
                        temperatureControl.featureStore.gatewayId, temperatureControl.deviceId, descriptor
                    )
                    // Apply the value locally right away when the command can be executed
                    if (if (feature.value != null) (feature.value as FloatCommandFeature).hasCommandStatus(CommandStatus.IsExecutable) else false) {
                        // Same local update as the electricity branch, applied to the secondary
                        // factor.
                        temperatureControl.secondaryFactor = value
                        temperatureControl.notifyChanged()
                    }
                    val commandFeature = temperatureControl.featureStore.findFeature(
                        temperatureControl.featureStore.gatewayId, temperatureControl.deviceId, descriptor
                    )
                    val command = commandFeature.value
                    if (command != null) {
                        FunctionAdapter12.observeFeature(commandFeature, command, (command as FloatCommandFeature).setValue(value))
                    } else {
                        Completable.error(FeatureException("Feature was null, name: " + commandFeature.descriptor.name))
                    }
                }
                // Schedulers are applied through CompletableTransformers.applySchedulers before
                // subscribing.
                val scheduled = Completable.wrap(withDefaultScheduler(completable))
                val observer = SafeCompletableObserver()
                // The subscription's disposable is passed to disposeOnStop so the presenter can
                // dispose of it.
                observer.addDisposableConsumer(::disposeOnStop)
                // Only a successful command leaves the screen; on error the picker stays open with
                // the user's value still in viewState.
                observer.addCompleteAction {
                    navigator.goBack()
                }
                observer.addErrorConsumer { error ->
                    this.onError(error)
                }
                scheduled.subscribe(observer)
            }
        }
    }
}
