/*
 * Lets the user rename one heating zone, found by heatingZoneId in the gateway model's primary
 * thermal system. While isInitialState holds, an incoming model fills the editor with the resolved
 * zone name and its IntConstraints, or goes back if either is missing. Later models only re-check
 * that name against the stored maximum. onCancel saves by running the zone's setName command
 * through a SafeCompletableObserver whose disposable joins disposables.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen.ViewState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

class EditHeatingZoneNamePresenter(
    manager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: AccountSettingsView,
    navigationManager: NavigationManager,
    state: ViewState,
    private val nameResolver: HeatingZoneTitleProvider,
    private val heatingZoneId: String
) : EditNamePresenter<AccountSettingsView>(navigationManager, manager, connectionManager, view, state) {
	override val screenName: String = "heating_zone_edit_name"

    override fun getTitle(): String = screenName

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        // Only in the initial state is the name taken from the model. Otherwise the switch is
        // compared with the limit already held in state, so a maximum of 20 and a 21-character
        // name disable it.
        if (isInitialState) {
            val zone: HeatingZone2? = gatewayModel.thermalPrimary?.findZone(heatingZoneId)
            var constraints: IntConstraints? = null
            if (zone != null) {
                constraints = zone.intConstraints
            }
            if (zone == null || constraints == null) {
                router.goBack()
            } else {
                val name: String = zone.name
                val integer = zone.index
                applyName(nameResolver.resolveZoneName(integer, name), constraints)
            }
        } else {
            view.setSwitchEnabled(getCurrentName().length <= state.nameConstraints.max)
        }
    }

    override fun onCancel() {
        val model: GatewayModel? = getInstallationModel()

        val zone: HeatingZone2? = (model as InstallationGatewayModel?)?.thermalPrimary?.findZone(heatingZoneId)
        // A missing zone and a non-executable command take the same path: a warning, then back
        // without saving.
        if (zone == null || !zone.canExecute(CommandStatus.IsExecutable)) {
            logger.warn("Set heating zone name action not executable!")
            router.goBack()
        } else {
            // The command passes through transformCompletable before subscription. Completion goes
            // to DispatchRunnable4 and errors go to GroupedConsumer, both bound to this presenter.
            val completable = Completable.wrap(transformCompletable(zone.setName(state.currentName)))
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer { disposable -> disposables.add(disposable) }
            observer.addCompleteAction(DispatchRunnable4(this, 4))
            observer.addErrorConsumer(GroupedConsumer(this, 3))
            completable.subscribe(observer)
        }
    }

    override fun onMessage(s: String) {
        super.onMessage(s)
        // The button is enabled only while the name in state differs from the zone's current
        // title.
        view.setButtonEnabled(state.currentName != getCurrentName())
    }

    override fun configureView() {
        view.showProgressPercent(R.string.screen_editHeatingCircuitName_TopSectionTitle)
        view.showSubtitleRes(R.string.common_Name)
        view.showMessageRes(R.string.common_save)
    }

    override fun applyName(s: String, constraints: IntConstraints) {
        super.applyName(s, constraints)
        view.setSwitchEnabled(getCurrentName().length <= constraints.max)
    }

    /**
     * Builds the title from the zone's index. It passes null when the model, thermal primary or
     * zone is absent and leaves that case to nameResolver.
     */
    fun getCurrentName(): String {
        val model: GatewayModel? = getInstallationModel()
        return nameResolver.getZoneTitle(
            (model as InstallationGatewayModel?)?.thermalPrimary?.findZone(heatingZoneId)?.index
        )
    }

    override fun onRetry() {
        view.showEmail(getCurrentName())
    }
}
