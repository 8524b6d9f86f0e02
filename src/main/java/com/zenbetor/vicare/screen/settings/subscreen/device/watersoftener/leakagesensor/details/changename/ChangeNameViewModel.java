/*
 * Holds the state and actions of the leakage sensor rename screen for the sensor whose index was
 * passed in. The nested factory finds that sensor in the gateway's device status and copies its
 * stored name and length constraints into a ViewState. The constructor uses it for a first state,
 * and onInstallationAttached refreshes it, leaving the screen when the sensor or its constraints
 * are absent. Typing runs through onNameChanged, which checks the length against the constraints
 * in the state, and onSave starts a rename task only when the sensor's settings report the command
 * executable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AttachedInstallationViewModel;
import unnamed.CircuitSettings;
import unnamed.DeviceStatusSource;
import unnamed.InstallationGatewayModel;
import unnamed.LeakageSensorStatus;
import unnamed.NameChangeUpdate;
import unnamed.NavigationManager;
import unnamed.SetSensorNameTask;
import unnamed.StringBuilders;

public final class ChangeNameViewModel extends AttachedInstallationViewModel<LeakageSensorChangeName.ViewState> implements LeakageSensorChangeName.ChangeNameActions {
    /**
     * Used to leave the screen on cancel, on failed lookups and when saving is not possible.
     */
    public final NavigationManager navigator;
    /**
     * Matched against each sensor's getIndex() value, not against a position in the list.
     */
    public final int sensorIndex;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public ChangeNameViewModel(ViewIntent.ValueIntent installationIntent, InstallationModelManager installationModelManager, NavigationManager navigator, int sensorIndex, ConnectionManager connectionManager) {
        // If no model is attached yet, the lookup gets null, finds nothing, and the default state
        // is kept; with preserve false, any stored name that is found also fills the input.
        super(ChangeNameStateFactory.applySensor(LeakageSensorChangeName.Companion.getDefaultState(),
                ChangeNameStateFactory.findLeakageSensor(deviceStatusOf((GatewayModel) installationModelManager.getModel()), sensorIndex), false),
                installationIntent, installationModelManager, connectionManager);
        this.navigator = navigator;
        this.sensorIndex = sensorIndex;
    }

    // Device status of the attached gateway, or null when none is attached.
    private static DeviceStatusSource deviceStatusOf(GatewayModel installation) {
        return installation != null ? ((InstallationGatewayModel) installation).deviceStatus : null;
    }

    @Override
    public final void onDismiss() {
        // The read of the current state and the push of its copy happen under the same lock as the
        // other synchronized updates, so they cannot interleave with them.
        synchronized (this) {
            // Mask 63 keeps every field except the last one, which is set to false.
            this.stateProcessor.onNext(((LeakageSensorChangeName.ViewState) getViewState()).copy(((LeakageSensorChangeName.ViewState) getViewState()).isLoading(), ((LeakageSensorChangeName.ViewState) getViewState()).getSensorName(), ((LeakageSensorChangeName.ViewState) getViewState()).getInitialName(), ((LeakageSensorChangeName.ViewState) getViewState()).getNameLengthConstraints(), ((LeakageSensorChangeName.ViewState) getViewState()).getValidationError(), ((LeakageSensorChangeName.ViewState) getViewState()).getSaveEnabled(), false));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel installation) {
        // Throws NullPointerException for a null installation before the parent class sees it.
        installation.getClass();
        super.onInstallationAttached(installation);
        LeakageSensorModel findLeakageSensor = ChangeNameStateFactory.findLeakageSensor(installation.getDeviceStatus(), this.sensorIndex);
        // Without a matching sensor the screen cannot work, so the error is logged and the user is
        // sent back.
        if (findLeakageSensor == null) {
            this.log.error(new LoggingException(StringBuilders.concat(this.sensorIndex, "Leakage sensor not found for index: ")));
            this.navigator.navigateBack();
            return;
        }
        CircuitSettings settings = findLeakageSensor.getSettings();
        // Constraints are required because isNameLengthValid reads them from the state; a missing
        // settings object counts as missing constraints.
        if ((settings != null ? settings.nameConstraints : null) == null) {
            this.log.error(new LoggingException(StringBuilders.concat(this.sensorIndex, "Name constraints not available for sensor index: ")));
            this.navigator.navigateBack();
            return;
        }
        // A non-empty input is kept on reattach; e.g. input "abc" with stored name "Tank" keeps
        // "abc" but still sets the stored name to "Tank", while an empty input becomes "Tank". If
        // the constructor already found the sensor, the input holds the stored name and stays.
        boolean preserveInputtedName = getViewState().getSensorName().length() > 0;
        synchronized (this) {
            this.stateProcessor.onNext(ChangeNameStateFactory.applySensor(getViewState(), findLeakageSensor, preserveInputtedName));
        }
    }

    /**
     * Both bounds are inclusive and come from the constraints in the state, so they must be set
     * before this is called; with min 1 and max 20, an empty name and a 21-character name fail,
     * while 1 to 20 characters pass.
     */
    public final boolean isNameLengthValid(String name) {
        return name.length() >= getViewState().nameConstraints.getMin()
                && name.length() <= getViewState().nameConstraints.getMax();
    }

    @Override
    public final void onCancel() {
        this.navigator.navigateBack();
    }

    @Override
    public final void onSave() {
        // Looks the sensor up again in the current model instead of using the state, so a sensor
        // gone since attach leads to the warning branch.
        GatewayModel installation = (GatewayModel) this.installationModelManager.getModel();
        CircuitSettings setSensorNameAction = null;
        LeakageSensorModel findLeakageSensor = ChangeNameStateFactory.findLeakageSensor(installation != null ? ((InstallationGatewayModel) installation).deviceStatus : null, this.sensorIndex);
        if (findLeakageSensor != null) {
            setSensorNameAction = findLeakageSensor.getSettings();
        }
        if (setSensorNameAction != null && setSensorNameAction.canExecute(CommandStatus.IsExecutable)) {
            // The task is registered through addOnStopDisposable rather than left running
            // unreferenced.
            addOnStopDisposable(new SetSensorNameTask(7, setSensorNameAction, this));
            return;
        }
        Object[] args = new Object[0];
        // A missing sensor, missing settings or a command that cannot execute all end here, with a
        // warning and a return to the previous screen.
        this.log.warning("Set sensor name action not executable!", args);
        this.navigator.navigateBack();
    }

    @Override
    public final void onNameChanged(String name) {
        name.getClass();
        // Validity is computed from the constraints already in the state and passed with the name
        // into NameChangeUpdate, which applies it through updateViewState.
        boolean isNameValid = isNameLengthValid(name);
        updateViewState(new NameChangeUpdate(1, name, this, isNameValid));
    }

    /**
     * Static helpers shared by the constructor and onInstallationAttached; they touch no view
     * model state.
     */
    public static final class ChangeNameStateFactory {
        public static LeakageSensorModel findLeakageSensor(DeviceStatusSource deviceStatus, int sensorIndex) {
            // A null at any step (device status, status or sensor list) yields null.
            if (deviceStatus != null) {
                LeakageSensorStatus status = deviceStatus.getStatus();
                if (status != null) {
                    Iterable sensors = status.leakageSensors;
                    if (sensors != null) {
                        Object found = null;
                        for (Object element : sensors) {
                            Integer index = ((LeakageSensorModel) element).getIndex();
                            // Sensors with a null index are skipped, and if several share the
                            // index the first one wins; with no match, found stays null.
                            if (index != null && index.intValue() == sensorIndex) {
                                found = element;
                                break;
                            }
                        }
                        return (LeakageSensorModel) found;
                    }
                }
            }
            return null;
        }

        public static LeakageSensorChangeName.ViewState applySensor(LeakageSensorChangeName.ViewState state,
                LeakageSensorModel sensor, boolean preserveInputtedName) {
            state.getClass();
            // If the sensor, its settings or its constraints are null, the state is returned as
            // given.
            if (sensor != null) {
                CircuitSettings settings = sensor.getSettings();
                if (settings != null) {
                    IntConstraints lengthConstraints = settings.nameConstraints;
                    if (lengthConstraints != null) {
                        CircuitSettings nameSettings = sensor.getSettings();
                        String name = nameSettings != null ? nameSettings.name : null;
                        // A null stored name becomes an empty string, which also leaves the input
                        // empty and so keeps a later preserve check false.
                        String sensorName = name == null ? "" : name;
                        // Mask 113 replaces only the input name, the stored name and the constraints.
                        return state.copy(state.isLoading(), preserveInputtedName ? state.getSensorName() : sensorName, sensorName, lengthConstraints, state.getValidationError(), state.getSaveEnabled(), state.getShowError());
                    }
                }
            }
            return state;
        }
    }
}
