package unnamed

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.instructions.filterchange.second.FilterChangeSecondStepViewState
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType

/**
 * View model for the second filter-change step: the device is in filter change mode and the user
 * swaps the filter. Next goes on to the third step; cancel (after a confirmation) switches the mode
 * off again and leaves the steps with a toast. When the mode leaves filter change by other means
 * while this screen is not the one switching it off, the steps are popped (StateChangeConsumer 3).
 */
class FilterChangeSecondStepViewModel(
    navigationManager: NavigationManager,
    private val popupNotificationRepository: PopupNotificationRepository,
    installationModelManager: InstallationModelManager,
    ventilationDeviceType: VentilationDeviceType,
    connectionManager: ConnectionManager,
) : AttachedInstallationViewModel<FilterChangeSecondStepViewState>(
    FilterChangeSecondStepViewState(
        isLoadingInstallation = installationModelManager.getGatewayModel<GatewayModel?>() == null,
        showError = null,
        displayInstructions = false,
        isDeactivatingFilterChangeMode = false,
        showCancelConfirmationDialog = false,
        ventilationDeviceType = ventilationDeviceType,
    ),
    ViewIntent.NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager,
), FilterChangeSecondStepPresenter {

    @JvmField
    val navigator: NavigationManager = navigationManager

    override fun onInstallationAttached(gatewayModel: GatewayModel) {
        super.onInstallationAttached(gatewayModel)
        updateViewState { it.copy(isLoadingInstallation = false) }
        // Follows the ventilation's operating mode while the installation is attached.
        attachedInstallation.add(gatewayModel.ventilationFeature?.operatingMode?.createNode(StateChangeConsumer(this, 3)))
    }

    override fun onInstallationDetached(gatewayModel: GatewayModel) {
        updateViewState { it.copy(isLoadingInstallation = true) }
        super.onInstallationDetached(gatewayModel)
    }

    /** Back in the middle of the procedure asks, like cancel, whether to stop the filter change. */
    override fun onCustomBack() {
        cancelProcedureClick()
    }

    override fun cancelProcedureClick() {
        updateViewState { it.copy(showCancelConfirmationDialog = true) }
    }

    override fun onCancelProcedureCloseClick() {
        updateViewState { it.copy(showCancelConfirmationDialog = false) }
    }

    override fun nextClick() {
        navigator.openFilterChangeThirdStep(viewState.ventilationDeviceType)
    }

    override fun onFilterInstructionsClick() {
        updateViewState { it.copy(displayInstructions = true) }
    }

    override fun onFilterInstructionsCloseClick() {
        updateViewState { it.copy(displayInstructions = false) }
    }

    override fun onErrorCloseClick() {
        updateViewState { it.copy(showError = false) }
    }

    /**
     * Switches filter change mode off. While the command runs the state says so, which keeps
     * StateChangeConsumer 3 from popping the steps as the mode changes; DispatchRunnable6 2 clears
     * that flag when the command ends either way, CallbackDispatcher4 16 logs a failure and shows
     * the error.
     */
    override fun cancelProcedureConfirmClick() {
        updateViewState { it.copy(showCancelConfirmationDialog = false) }
        val filterChangeModel = (installationModelManager.getGatewayModel<GatewayModel?>() as InstallationGatewayModel?)
            ?.heatingPrimary
            ?.schedule
        if (filterChangeModel == null) {
            log.warn("filterChangeMode is null")
            updateViewState { it.copy(showError = true) }
            return
        }
        updateViewState { it.copy(isDeactivatingFilterChangeMode = true) }
        viewDisposables.add(
            filterChangeModel.disableFeature()
                .doFinally(DispatchRunnable6(this, 2))
                .subscribe(
                    {
                        popupNotificationRepository.addNotification(
                            PopupNotification.Message(R.string.filter_change_procedure_cancelled_toast)
                        )
                        navigator.popFilterChangeSteps()
                    },
                    { error -> CallbackDispatcher4(this, 16).invoke(error) },
                )
        )
    }
}
