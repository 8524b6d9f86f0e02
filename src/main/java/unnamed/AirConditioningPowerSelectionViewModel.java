/*
 * Holds the view state for picking an air-conditioning power value within integer constraints, and
 * sends the chosen value to the device. The first state comes from the gateway model's ventilation
 * setting, with fixed default constraints as the fallback. The stepping and flag methods each read
 * the state and publish a changed copy through the state processor inside a synchronized block, so
 * no two such updates interleave. showDeleteDialog is the send path: it records an analytics
 * event, may update the shared setting early, runs the setting's command and hands the
 * subscription to the stop-time disposables. Navigating back is left to the injected coordinator.
 */
package unnamed;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelection;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Completable;

public final class AirConditioningPowerSelectionViewModel extends AttachedInstallationViewModel<AirConditioningPowerSelection.ViewState> implements VolumePriceEditView {
    /**
     * Used when the setting or its constraints are missing, both for the first state and for the
     * bounds the stepping methods clamp to.
     */
    public static final IntConstraints DEFAULT_CONSTRAINTS = new IntConstraints(50, 100, 25);
    /**
     * Receives navigateBack from showSaveButton.
     */
    public final BackCallback coordinator;

    public AirConditioningPowerSelectionViewModel(InstallationModelManager installationModelManager, BackCallback backCallback, ConnectionManager connectionManager) {
        super(initialViewState(installationModelManager), ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.coordinator = backCallback;
    }

    /**
     * Walks from the gateway model to the ventilation feature to the int setting and stops at the
     * first null. The start value is the setting's own value when there is one, otherwise min plus
     * one step. The third constructor argument is true when the setting, its constraints or its
     * value is absent.
     */
    private static AirConditioningPowerSelection.ViewState initialViewState(InstallationModelManager installationModelManager) {
        IntConstraints intConstraints;
        AirConditioningPowerSelection.ViewState viewState;
        GatewayModel gatewayModel = installationModelManager.getGatewayModel();
        // Any gateway model here is cast to InstallationGatewayModel; another subtype would throw
        // ClassCastException.
        InstallationGatewayModel installationGatewayModel = gatewayModel == null ? null : (InstallationGatewayModel) gatewayModel;
        AirConditioningFeature airConditioningFeature = installationGatewayModel == null ? null : installationGatewayModel.ventilation;
        IntSettingViewModel intSettingViewModel = airConditioningFeature == null ? null : airConditioningFeature.intSetting;
        if (intSettingViewModel != null) {
            intConstraints = intSettingViewModel.constraints;
            if (intConstraints == null) {
                intConstraints = DEFAULT_CONSTRAINTS;
            }
        } else {
            intConstraints = DEFAULT_CONSTRAINTS;
        }
        NumberUnit numberUnit = intSettingViewModel != null ? intSettingViewModel.numberUnit : null;
        if (numberUnit != null) {
            // The stored value is read as a Number and narrowed to int.
            viewState = new AirConditioningPowerSelection.ViewState(((Number) numberUnit.getValue()).intValue(), intConstraints, (intSettingViewModel != null ? intSettingViewModel.constraints : null) == null || intSettingViewModel.numberUnit == null, false, false);
        } else {
            viewState = new AirConditioningPowerSelection.ViewState(intConstraints.getMin() + intConstraints.getStepping(), intConstraints, (intSettingViewModel != null ? intSettingViewModel.constraints : null) == null || intSettingViewModel.numberUnit == null, false, false);
        }
        return viewState;
    }

    /**
     * Raises the current value by one step, capped at the maximum. With current 75, stepping 25
     * and max 100 the result is min(100, 100) = 100, and a further call stays at 100.
     */
    @Override
    public final void closeScreen() {
        synchronized (this) {
            AirConditioningPowerSelection.ViewState deriveViewState = getViewState();
            this.stateProcessor.onNext(AirConditioningPowerSelection.ViewState.copy$default(deriveViewState, Math.min(deriveViewState.constraints.getMax(), deriveViewState.constraints.getStepping() + deriveViewState.current), false, false, false, 30));
        }
    }

    /**
     * Uses the same mask as refreshPrice but passes true where refreshPrice passes false for the
     * second flag argument, so the two calls set and clear the same state flag.
     */
    @Override
    public final void hideDeleteDialog() {
        synchronized (this) {
            this.stateProcessor.onNext(AirConditioningPowerSelection.ViewState.copy$default(getViewState(), 0, false, true, false, 23));
        }
    }

    @Override
    public final void refreshPrice() {
        synchronized (this) {
            // Clears the flag that hideDeleteDialog sets.
            this.stateProcessor.onNext(AirConditioningPowerSelection.ViewState.copy$default(getViewState(), 0, false, false, false, 23));
        }
    }

    /**
     * Puts i in as the current value as given, with no clamping to the constraints, unlike the two
     * stepping methods.
     */
    @Override
    public final void setErrorPosition(int i) {
        synchronized (this) {
            this.stateProcessor.onNext(AirConditioningPowerSelection.ViewState.copy$default(getViewState(), i, false, false, false, 30));
        }
    }

    /**
     * Sends the current value as the new setting. It needs the gateway model, the ventilation
     * feature and the int setting. If any of them is missing, it logs a failure and publishes a
     * state whose last flag argument is true.
     */
    @Override
    public final void showDeleteDialog() {
        GatewayModel gatewayModel = this.installationModelManager.getGatewayModel();
        if (gatewayModel != null) {
            AirConditioningFeature airConditioningFeature = ((InstallationGatewayModel) gatewayModel).ventilation;
            if (airConditioningFeature != null) {
                IntSettingViewModel intSettingViewModel = airConditioningFeature.intSetting;
                if (intSettingViewModel != null) {
                    StringParameter[] parameters = new StringParameter[1];
                    // Read once, so the analytics event, the early displayed value and the command
                    // all use the same number even if the state changes in between.
                    int current = getViewState().current;
                    parameters[0] = new StringParameter("state", String.valueOf(current));
                    AnalyticsTracker.trackEventWithParams("air_conditioning_power_selection_set", parameters);
                    synchronized (this) {
                        // Published before the command is built, with the first flag argument
                        // true.
                        this.stateProcessor.onNext(AirConditioningPowerSelection.ViewState.copy$default(getViewState(), 0, true, false, false, 27));
                    }
                    NumberUnit numberUnit = intSettingViewModel.numberUnit;
                    IntValueControl settings = intSettingViewModel.settings;
                    // The local setting is overwritten only when the command can run now.
                    // numberUnit still holds the value from before the overwrite, and it is passed
                    // to the peek callback together with the setting.
                    if (settings != null && settings.canExecute(CommandStatus.IsExecutable)) {
                        // show the new value right away while the command is running
                        intSettingViewModel.numberUnit = new NumberUnit<>(current, numberUnit != null ? numberUnit.getUnit() : null);
                        intSettingViewModel.notifyChanged();
                    }
                    IntValueControl intValueControl = intSettingViewModel.settings;
                    Completable task;
                    if (intValueControl != null) {
                        Completable command = intValueControl.getCommand(current);
                        DispatchingFunction15 callback = new DispatchingFunction15(4, intSettingViewModel, numberUnit);
                        PeekedCompletable peeked = command.peek(new ConsumerDispatcher5(8, callback));
                        CompletableTransformers.INSTANCE.getClass();
                        task = Completable.wrap(CompletableTransformers.applySchedulers(peeked));
                    } else {
                        // With no control, a task built from this message takes the place of the
                        // command, so the subscription and the disposal below take the same path
                        // either way.
                        task = CommonHelpers2.failedTask("Air conditioning power limit feature is not available.");
                    }
                    StopSubscriptionHandler onComplete = new StopSubscriptionHandler(this, 4);
                    IndexedFunction onError = new IndexedFunction(this, 1);
                    CallbackCompletableObserver observer = task.subscribe(new ConsumerDispatcher5(2, onError), onComplete);
                    try {
                        // The subscription is registered in onStopDisposables, which then owns its
                        // disposal. If the add throws IllegalStateException, the subscription is
                        // disposed at once instead and a warning is logged.
                        this.onStopDisposables.add(observer);
                        return;
                    } catch (IllegalStateException e) {
                        DisposableHelper.dispose(observer);
                        this.log.warn("Error while adding disposable to onStopDisposables, disposing immediately.", e);
                        return;
                    }
                }
            }
        }
        // Reached when any link in the model chain is null.
        CompatUtils2.failWith("Cannot resolve power limit model", this.log);
        synchronized (this) {
            this.stateProcessor.onNext(AirConditioningPowerSelection.ViewState.copy$default(getViewState(), 0, false, false, true, 15));
        }
    }

    /**
     * Lowers the current value by one step, floored at the minimum. With current 75, stepping 25
     * and min 50 the result is max(50, 50) = 50, and a further call stays at 50.
     */
    @Override
    public final void showLoading() {
        synchronized (this) {
            BehaviorProcessor<AirConditioningPowerSelection.ViewState> behaviorProcessor = this.stateProcessor;
            AirConditioningPowerSelection.ViewState deriveViewState = getViewState();
            behaviorProcessor.onNext(AirConditioningPowerSelection.ViewState.copy$default(deriveViewState, Math.max(deriveViewState.constraints.getMin(), deriveViewState.current - deriveViewState.constraints.getStepping()), false, false, false, 30));
        }
    }

    /**
     * Only navigates back; the state is left as it is.
     */
    @Override
    public final void showSaveButton() {
        this.coordinator.navigateBack();
    }

    /**
     * Uses the same mask as the failure path of showDeleteDialog, with every flag argument false,
     * so it clears the flag that path sets.
     */
    @Override
    public final void showValidationError() {
        synchronized (this) {
            this.stateProcessor.onNext(AirConditioningPowerSelection.ViewState.copy$default(getViewState(), 0, false, false, false, 15));
        }
    }
}
