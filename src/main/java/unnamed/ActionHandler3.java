/*
 * Routes an installation-model result to one of seven handlers, chosen by the mode fixed at
 * construction. Each branch casts target to the object it updates and the incoming node to the
 * model type it expects, so a mode paired with the wrong target or node fails with
 * ClassCastException. The branches copy gateway status into a connection manager, show the device
 * date and time, sync heating-circuit features with gateway devices, refresh geofences, fill an
 * operating mode chooser, set a busy flag, or push an update signal.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.model.exception.FeatureInstallationModelException;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public final class ActionHandler3 implements InstallationModelCallback {
    /**
     * Selects the branch of onResult: 0 to 5 pick a case, and any other value falls to the
     * default.
     */
    public final int mode;
    /**
     * The object that onResult updates; its runtime type must match the cast in the branch that
     * mode selects.
     */
    public final Object target;

    public ActionHandler3(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Reads both fields into locals once, then runs exactly one branch and returns.
     */
    @Override
    public final void onResult(TreeNode3 node) throws FeatureInstallationModelException {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                ConnectionStatusManager connectionStatusManager = (ConnectionStatusManager) target;
                Gateway2 gateway = (Gateway2) node;
                TaggedLogger taggedLogger = ConnectionStatusManager.LOG;
                Object[] objArray = new Object[2];
                // getClass() throws NullPointerException on a null node, so a missing gateway
                // fails before anything is logged or stored.
                gateway.getClass();
                objArray[0] = gateway.getFirmwareUpdateStatus();
                objArray[1] = gateway.getRemoteDiagnosticsStatus();
                taggedLogger.debug("gatewayFirmwareUpdateListener.onNodeChanged: firmware update status: %s remoteDiagnosticsStatus: %s", objArray);
                // recomputeStatus runs only after both status fields have been assigned.
                connectionStatusManager.firmwareUpdateStatus = gateway.getFirmwareUpdateStatus();
                connectionStatusManager.remoteDiagnosticsStatus = gateway.getRemoteDiagnosticsStatus();
                connectionStatusManager.recomputeStatus();
                return;
            }
            case 1: {
                DeviceDateTimeSettingsPresenter presenter = (DeviceDateTimeSettingsPresenter) target;
                TimeConverter timeConverter = (TimeConverter) node;
                timeConverter.getClass();
                // The current instant is converted by the node's converter; the view state keeps
                // the full value while the view gets the date and the time separately.
                LocalDateTime localDateTime = timeConverter.toLocalDateTime(new Date());
                presenter.viewState.dateTime = localDateTime;
                DateTimeView dateTimeView = presenter.view;
                LocalDate localDate = localDateTime.toLocalDate();
                localDate.getClass();
                dateTimeView.setDate(localDate);
                LocalTime localTime = localDateTime.toLocalTime();
                localTime.getClass();
                dateTimeView.setTime(localTime);
                return;
            }
            case 2: {
                FeatureParent2 registry = (FeatureParent2) target;
                Gateway2 gateway = (Gateway2) node;
                LinkedList linkedList = registry.devices;
                try {
                    // Set when a feature is added here and also handed to RemoveCallback; dispatch
                    // runs only if it is true after both steps.
                    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                    List list = gateway.getDevices().stream().map(new InstallationMapper(0)).collect(Collectors.toList());
                    List list2 = (List) linkedList.stream().map(new FeatureDeviceIdMapper(2)).collect(Collectors.toList());
                    // Example: gateway ids [a, b] and tracked ids [b, c]. a matches and is not in
                    // list2, so a feature is added; b is removed from list2; c is left and goes to
                    // RemoveCallback. Because && short-circuits, a tracked id whose device fails
                    // the filters is not removed from list2 either.
                    for (String value : (List<String>) list) {
                        // devices that match and are not tracked yet get a new feature; tracked ones stay in list2 only if gone
                        if (gateway.getDevices().stream().filter(new FilterPredicate5(value, 1)).filter(new ObjectPredicate(1)).findFirst().orElse(null)
                                != null && !list2.remove(value)) {
                            registry.addFeatureForDevice(value);
                            linkedList.add(new HeatingCircuitFeature(registry, value));
                            atomicBoolean.set(true);
                        }
                    }
                    list2.stream().forEach(new RemoveCallback(registry, atomicBoolean));
                    if (atomicBoolean.get()) {
                        registry.dispatch();
                    }
                    return;
                } catch (FeatureException featureException) {
                    throw FeatureInstallationModelException.from(featureException);
                }
            }
            case 3: {
                GeofencingManagerImpl geofencingManager = (GeofencingManagerImpl) target;
                GeofencingState fence = (GeofencingState) node;
                fence.getClass();
                geofencingManager.logLocationPermission();
                // If remoteEnabled is null it never equals the boxed result, so the first result
                // refreshes the fences.
                if (!Boolean.valueOf(fence.isValid()).equals(geofencingManager.remoteEnabled)) {
                    geofencingManager.remoteEnabled = fence.isValid();
                    geofencingManager.refreshFences();
                }
                // Permission is logged before and synced after, whether or not the fences changed.
                geofencingManager.syncLocationPermission();
                return;
            }
            case 4: {
                OperatingModeChooserPresenter2 presenter = (OperatingModeChooserPresenter2) target;
                OperatingModeSource source = (OperatingModeSource) node;
                source.getClass();
                SettingsView10 view = presenter.getView();
                List<OperatingMode> list = source.getAvailableModes();
                list.getClass();
                OperatingMode operatingMode = source.getActiveMode();
                operatingMode.getClass();
                // Only the modes that presenter.filterModes keeps, given the available list and
                // the active mode, become option views.
                Iterable<OperatingMode> modes = (Iterable) presenter.filterModes(list, operatingMode);
                ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modes, 10));
                for (OperatingMode item : modes) {
                    destination.add(presenter.toOptionView(item));
                }
                view.setItems(destination);
                SettingsView10 view2 = presenter.getView();
                // A selection already held in the view state wins; without one, the active mode is
                // shown.
                OperatingMode selectedMode = presenter.viewState.selectedMode;
                if (selectedMode == null) {
                    selectedMode = source.getActiveMode();
                    selectedMode.getClass();
                }
                view2.setAdapter(presenter.toOptionView(selectedMode));
                // The view state is seeded with the active mode only while no selection exists, so
                // later results keep the stored selection.
                if (presenter.viewState.selectedMode == null) {
                    OperatingMode activeMode = source.getActiveMode();
                    presenter.viewState = new OperatingModeChooserScreen.ViewState(activeMode);
                }
                return;
            }
            case 5: {
                AbstractScreenPresenter presenter = (DashboardRoomControlWelcomePresenter) target;
                RoomsData roomsData = (RoomsData) node;
                roomsData.getClass();
                // busy is true when the rooms data is valid or
                // isLocked(CommandStatus.IsExecutable) returns true.
                boolean busy = roomsData.isValid() || roomsData.isLocked(CommandStatus.IsExecutable);
                ((SmartChargingView) presenter.view).setBusy(busy);
                return;
            }
            default: {
                com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter presenter =
                        (com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter) target;
                ((DeviceRepository) node).getClass();
                presenter.updateSubject.onNext(Boolean.TRUE);
                return;
            }
        }
    }
}
