/*
 * Drives the first filter-change step. Its view state has four components: a detached flag, a
 * second flag raised when the mode command starts, an error flag, and the device type. Attach and
 * detach clear and set the first flag, and showLoading starts a change-mode command or flags an
 * error. Every state change copies the current state, changes one component and pushes the copy to
 * stateProcessor while locked on this. Navigation goes through the injected navigator.
 */
package unnamed;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepViewState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType;

public final class FilterChangeFirstStepViewModel extends AttachedInstallationViewModel<FilterChangeFirstStepViewState> implements FilterChangeFirstStepCallbacks {
    public static final int DEFAULT_STEP = 0;
    /**
     * Used to pop the filter-change steps on close and showError, and to dismiss the screen on
     * refreshData.
     */
    public final NavigationManager navigator;

    public FilterChangeFirstStepViewModel(NavigationManager navigationManager, InstallationModelManager installationModelManager, VentilationDeviceType ventilationDeviceType, ConnectionManager connectionManager) {
        // The first flag starts true when no gateway is current. The second starts false, the
        // error component null, and the device type is the one passed in.
        super(new FilterChangeFirstStepViewState(installationModelManager.getCurrentGateway() == null, false, null, ventilationDeviceType), ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigationManager;
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        HvacMode hvacMode;
        // The base class handles the attachment before the detached flag is cleared.
        super.onInstallationAttached(gatewayModel);
        // The copy reads getViewState several times. Locking on this stops another update in this
        // class from slipping in between those reads and the push.
        synchronized (this) {
            this.stateProcessor.onNext(((FilterChangeFirstStepViewState) getViewState()).copy(false, ((FilterChangeFirstStepViewState) getViewState()).component2(), ((FilterChangeFirstStepViewState) getViewState()).component3(), ((FilterChangeFirstStepViewState) getViewState()).component4()));
        }
        // With no ventilation feature or no hvacMode, null is passed to add. Otherwise the
        // subscription, built with ActionDispatcher2 variant 1, joins the attached-installation
        // scope.
        DisposableScope disposableScope = this.attachedInstallation;
        VentilationFeature ventilation = gatewayModel.getVentilation();
        // Follow HVAC mode changes while the installation is attached
        disposableScope.add((ventilation == null || (hvacMode = ventilation.hvacMode) == null) ? null : hvacMode.subscribe(new ActionDispatcher2(this, 1)));
    }

    @Override
    public final void onInstallationDetached(GatewayModel gatewayModel) {
        synchronized (this) {
            this.stateProcessor.onNext(((FilterChangeFirstStepViewState) getViewState()).copy(true, ((FilterChangeFirstStepViewState) getViewState()).component2(), ((FilterChangeFirstStepViewState) getViewState()).component3(), ((FilterChangeFirstStepViewState) getViewState()).component4()));
        }
        // The state is marked detached before the base class detaches, the reverse of the attach
        // order.
        super.onInstallationDetached(gatewayModel);
    }

    @Override
    public final void showLoading() {
        FeatureFilterChangeModel featureFilterChangeModel;
        InstallationGatewayModel installationGatewayModel;
        VentilationFeature ventilationFeature;
        GatewayModel model = this.installationModelManager.getCurrentGateway();
        // Missing any link gives a null model and the error path below: the current gateway,
        // heatingPrimary or schedule. The gateway must be an InstallationGatewayModel, or the cast
        // throws.
        if (model == null || (installationGatewayModel = (InstallationGatewayModel) model) == null || (ventilationFeature = installationGatewayModel.heatingPrimary) == null || (featureFilterChangeModel = ventilationFeature.schedule) == null) {
            featureFilterChangeModel = null;
        } else {
            synchronized (this) {
                // The second flag is raised before ChangeModeCommand variant 5 is registered via
                // addViewDisposable.
                this.stateProcessor.onNext(((FilterChangeFirstStepViewState) getViewState()).copy(((FilterChangeFirstStepViewState) getViewState()).component1(), true, ((FilterChangeFirstStepViewState) getViewState()).component3(), ((FilterChangeFirstStepViewState) getViewState()).component4()));
            }
            addViewDisposable(new ChangeModeCommand(5, featureFilterChangeModel, this));
        }
        // Only the error component changes, to Boolean.TRUE, after the missing model is logged.
        if (featureFilterChangeModel == null) {
            AppLogger.error("Filter change mode was null!", logTag);
            synchronized (this) {
                this.stateProcessor.onNext(((FilterChangeFirstStepViewState) getViewState()).copy(((FilterChangeFirstStepViewState) getViewState()).component1(), ((FilterChangeFirstStepViewState) getViewState()).component2(), Boolean.TRUE, ((FilterChangeFirstStepViewState) getViewState()).component4()));
            }
        }
    }

    @Override
    public final void close() {
        // close and showError both leave the flow the same way.
        this.navigator.popFilterChangeSteps();
    }

    @Override
    public final void showError() {
        this.navigator.popFilterChangeSteps();
    }

    @Override
    public final void refreshData() {
        synchronized (this) {
            // The error component is reset to Boolean.FALSE, not null, and then the screen is
            // dismissed.
            this.stateProcessor.onNext(((FilterChangeFirstStepViewState) getViewState()).copy(((FilterChangeFirstStepViewState) getViewState()).component1(), ((FilterChangeFirstStepViewState) getViewState()).component2(), Boolean.FALSE, ((FilterChangeFirstStepViewState) getViewState()).component4()));
        }
        this.navigator.dismissScreen();
    }
}
