/*
 * Drives the device rename screen. When an installation is attached, it finds the name model
 * through nameModelProvider, fills in the current name and the maximum length, and navigates back
 * if no model is found. Typed names are validated as they arrive, and validation sets the error
 * message and whether saving is allowed. Saving registers a DeferredAction5 only when the model
 * accepts CommandStatus.IsExecutable; otherwise it shows the error dialog state from
 * nameErrorDialog. All state changes copy the current view state and push it into stateProcessor
 * inside synchronized (this).
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.rename;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import io.reactivex.processors.BehaviorProcessor;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import unnamed.AttachedInstallationViewModel;
import unnamed.BackCallback;
import unnamed.CircuitSettings;
import unnamed.ConfigurableValue;
import unnamed.ConnectionStatus;
import unnamed.ConstraintsHolder;
import unnamed.DeferredAction5;
import unnamed.DependencyHolder;
import unnamed.ErrorDialogFactory;
import unnamed.MapRegionHolder;
import unnamed.MiscAdapter;
import unnamed.Validator;
import unnamed.ZeroArgDispatcher;

/** Presenter for the device rename screen. */
public final class DeviceRenamePresenter extends AttachedInstallationViewModel<DeviceRename.ViewState> implements DeviceRename.View {
    /**
     * Both lazies are built on first getValue: nameErrorDialog only when a save cannot run, and
     * nameValidator on the first typed name.
     */
    public final Lazy nameErrorDialog;
    public final Lazy nameValidator;

    public final ConnectionStatus analytics;
    public final ConstraintsHolder nameService;
    public final MapRegionHolder connectionStatus;
    public final BackCallback navigator;
    public final DependencyHolder nameModelProvider;

    static {
        // Reading Logger.writers forces the Logger class to be initialized when this class is.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public DeviceRenamePresenter(InstallationModelManager installationModelManager, DeviceRename.ViewState state, BackCallback navigator, DependencyHolder nameModelProvider, ConstraintsHolder nameService, MapRegionHolder connectionStatus, ConnectionStatus analytics, ConnectionManager connectionManager) {
        // Starts from the given state with NoopIntent as its intent; getClass afterwards throws if
        // state is null.
        super(state, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        state.getClass();
        this.navigator = navigator;
        this.nameModelProvider = nameModelProvider;
        this.nameService = nameService;
        this.connectionStatus = connectionStatus;
        this.analytics = analytics;
        this.nameValidator = LazyKt.lazy(new ErrorDialogFactory(this, 4));
        this.nameErrorDialog = LazyKt.lazy(new ZeroArgDispatcher(this, 7));
    }

    @Override
    public final void onStart() {
        super.onStart();
        synchronized (this) {
            BehaviorProcessor<DeviceRename.ViewState> behaviorProcessorOnNext = this.stateProcessor;
            DeviceRename.ViewState state = getViewState();
            connectionStatus.getClass();
            // Republishes a copy that matches the current state in every field, so subscribers of
            // stateProcessor receive the current state again on start.
            behaviorProcessorOnNext.onNext(state.copy(state.isLoading(), state.getDeviceName(), state.getValidationError(), state.getSaveEnabled(), state.getMaxLength(), state.getAnalyticsName(), state.getToolbarTitleRes(), state.getDescriptionRes(), state.getInputLabelRes(), state.getButtonTextRes(), state.getErrorDialogState()));
        }
    }

    @Override
    public final void onErrorDismissed() {
        synchronized (this) {
            // Only the error dialog state is cleared, to null, which makes DeviceRenameContent
            // stop showing the dialog.
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading(), getViewState().getDeviceName(), getViewState().getValidationError(), getViewState().getSaveEnabled(), getViewState().getMaxLength(), getViewState().getAnalyticsName(), getViewState().getToolbarTitleRes(), getViewState().getDescriptionRes(), getViewState().getInputLabelRes(), getViewState().getButtonTextRes(), null));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        super.onInstallationAttached(gatewayModel);

        ConfigurableValue nameModel = nameModelProvider.getChargingStation(gatewayModel);
        if (nameModel == null) {
            // The logged message starts with the provider's simple class name; the method then
            // leaves without emitting state.
            log.error(new LoggingException(MiscAdapter.concatTwo(Reflection.getOrCreateKotlinClass(nameModelProvider.getClass()).getSimpleName(), " failed to find the name model")));
            navigator.navigateBack();
            return;
        }

        // The model must be a CircuitSettings, or this cast throws a ClassCastException.
        CircuitSettings optimalCircuitSettings = (CircuitSettings) nameModel;
        if (optimalCircuitSettings.nameConstraints == null) {
            log.warning("Name constraints not available for the name model");
        }

        // A name already in the view state (for example, one typed before a re-attach) wins over
        // the model's stored name.
        String name = ((DeviceRename.ViewState) getViewState()).getDeviceName() != null
                ? ((DeviceRename.ViewState) getViewState()).getDeviceName()
                : optimalCircuitSettings.name;

        IntConstraints ctrTemperatureInterval = optimalCircuitSettings.nameConstraints;
        // Example: constraints with a max of 19 give a maximum length of 20; when there are no
        // constraints the maximum length is null.
        Integer maxChars = ctrTemperatureInterval != null ? Integer.valueOf(ctrTemperatureInterval.getMax() + 1) : null;

        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading(), name, getViewState().getValidationError(), getViewState().getSaveEnabled(), maxChars, getViewState().getAnalyticsName(), getViewState().getToolbarTitleRes(), getViewState().getDescriptionRes(), getViewState().getInputLabelRes(), getViewState().getButtonTextRes(), getViewState().getErrorDialogState()));
        }
    }

    @Override
    public final void onBackClicked() {
        navigator.navigateBack();
    }

    @Override
    public final void onSaveClicked() {
        // Looks the model up again from the manager's current model rather than using a cached
        // one.
        ConfigurableValue nameModel = nameModelProvider.getChargingStation((GatewayModel) installationModelManager.getModel());
        if (nameModel != null) {
            CommandStatus status = CommandStatus.IsExecutable;
            if (((CircuitSettings) nameModel).acceptsStatus(status)) {
                addOnStopDisposable(new DeferredAction5(3, nameModel, this));
                return;
            }
        }

        log.warning("name set action not executable!");
        synchronized (this) {
            // Keeps every field and adds the dialog state from nameErrorDialog, built on its first
            // use.
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading(), getViewState().getDeviceName(), getViewState().getValidationError(), getViewState().getSaveEnabled(), getViewState().getMaxLength(), getViewState().getAnalyticsName(), getViewState().getToolbarTitleRes(), getViewState().getDescriptionRes(), getViewState().getInputLabelRes(), getViewState().getButtonTextRes(),
                    (DeviceRename.ErrorDialogState) nameErrorDialog.getValue()));
        }
    }

    @Override
    public final void setDeviceName(String name) {
        name.getClass();
        String toValidate = name;
        // The name is stored whatever the result. An Invalid result supplies the error message and
        // disables saving, a Valid result clears the error and enables saving, and any other
        // result clears the error and disables saving.
        Validator.Result2 result = ((Validator) nameValidator.getValue()).validate(toValidate);
        synchronized (this) {
            BehaviorProcessor<DeviceRename.ViewState> behaviorProcessorOnNext = this.stateProcessor;
            behaviorProcessorOnNext.onNext(this.getViewState().copy(this.getViewState().isLoading(), toValidate,
                    result instanceof Validator.Result2.Invalid ? ((Validator.Result2.Invalid) result).getErrorMessage() : null,
                    result instanceof Validator.Result2.Valid, this.getViewState().getMaxLength(), this.getViewState().getAnalyticsName(), this.getViewState().getToolbarTitleRes(), this.getViewState().getDescriptionRes(), this.getViewState().getInputLabelRes(), this.getViewState().getButtonTextRes(), this.getViewState().getErrorDialogState()));
        }
    }
}
