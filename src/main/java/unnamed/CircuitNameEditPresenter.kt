/*
 * Drives a name editor for one heating circuit, chosen by circuitIndex, on top of
 * EditNamePresenter. When the gateway model first arrives, setGatewayModel loads the week program
 * name (or the default name in a demo session) and its length constraints into the shared state;
 * if either is missing, it dismisses the screen. onCancel writes state.currentName back to the
 * week program through an Rx Completable and dismisses the screen on success. The view's switch
 * and button are enabled by comparing against circuitNames.getDefaultName.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen.ViewState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Presenter for editing a circuit name.
 */
class CircuitNameEditPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: AccountSettingsView,
    router: NavigationManager,
    state: ViewState,
    private val circuitNames: CircuitNameSource,
    private val session: Session,
    private val circuitIndex: Int,
) : EditNamePresenter<AccountSettingsView>(
    router,
    installationModelManager,
    connectionManager,
    view,
    state,
) {
    override val screenName = "circuit_name_edit"

    override fun setGatewayModel(model: GatewayModel) {
        this.gatewayModel = model
        // isInitialState holds only while the state is still the untouched default, so the name is
        // read from the device once; once a name is applied, only the switch is refreshed.
        if (isInitialState) {
            val thermal = model.firstThermalPrimary
            val zone = thermal?.getMeasurement(circuitIndex)
            val constraints = zone?.weekProgram?.constraints
            if (zone != null && constraints != null) {
                applyName(
                    if (session.isDemo()) {
                        circuitNames.getDefaultName(circuitIndex)
                    } else {
                        circuitNames.getCircuitName(
                            circuitIndex,
                            zone.weekProgram!!.name
                        )
                    },
                    constraints
                )
            } else {
                // Without a week program or its constraints there is nothing to edit, so the
                // screen closes.
                router.dismissScreen()
            }
        } else {
            // The switch is enabled only if the default name fits the maximum length; for example,
            // a 12-character default with max 10 leaves it disabled.
            view.setSwitchEnabled(
                circuitNames.getDefaultName(circuitIndex)
                .length <= state.nameConstraints.max
            )
        }
    }

    override fun configureView() {
        view.showProgressPercent(R.string.screen_editHeatingCircuitName_TopSectionTitle)
        view.showSubtitleRes(R.string.screen_srcCommissioning_addRoom_textHint)
        view.showMessageRes(R.string.common_save)
    }

    override fun onCancel() {
        val zone = getInstallationModel()?.firstThermalPrimary?.getMeasurement(circuitIndex)
        val program = zone?.weekProgram
        // Saving is attempted only when the program reports the command as executable; otherwise a
        // warning is logged and the screen simply closes.
        if (program != null && program.canExecute(CommandStatus.IsExecutable)) {
            val completable = Completable.wrap(program.setName(name = state.currentName).subscribeOnSchedulers())
            val observer = SafeCompletableObserver()
            // The subscription goes to disposeOnStop so it is disposed when the presenter stops.
            observer.addDisposableConsumer(::disposeOnStop)
            observer.addCompleteAction { router.dismissScreen() }
            // On failure the screen stays open and the view is told through onCancel instead of
            // being dismissed.
            observer.addErrorConsumer { error ->
                logger.error("Error setting circuit name on target!", error)
                view.onCancel()
            }
            completable.subscribe(observer)
            return
        }
        logger.warn("Set circuit name action not executable!")
        router.dismissScreen()
    }

    override fun applyName(name: String, constraints: IntConstraints) {
        super.applyName(name, constraints)
        view.setSwitchEnabled(
            circuitNames.getDefaultName(circuitIndex)
                .length <= constraints.max
        )
    }

    override fun onRetry() {
        // Puts the circuit's default name into the text field.
        view.showEmail(circuitNames.getDefaultName(circuitIndex))
    }

    override fun onMessage(s: String) {
        super.onMessage(s)
        // super.onMessage has already stored the trimmed text, so the button is enabled whenever
        // that text differs from the default name.
        view.setButtonEnabled(state.currentName != circuitNames.getDefaultName(circuitIndex))
    }
}
