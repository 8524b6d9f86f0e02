/*
 * Shows the comfort-ensuring modes of the heating circuit found by outdoorUnitId and switches them
 * on or off through device commands. When an installation attaches, the circuit is looked up and
 * observed through ModeListDeviceCallback, and the subscription is kept in attachedInstallation.
 * Turning a mode off is sent at once. Turning one on is parked as a PendingToggle in the state's
 * third component until onSave sends it, and onClose drops it. applyToggle publishes an updated
 * list first and then subscribes to the command, and every state change goes through
 * stateProcessor while holding the presenter's lock.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttachedInstallationViewModel;
import unnamed.BackCallback;
import unnamed.CollectionUtils;
import unnamed.CommonHelpers;
import unnamed.DeviceCommand;
import unnamed.DeviceCommandSet;
import unnamed.DeviceNameFormatter;
import unnamed.DeviceItemData;
import unnamed.DispatchRunnable9;
import unnamed.DispatchingFunction12;
import unnamed.DisposableScope;
import unnamed.ConsumerAdapter10;
import unnamed.InstallationDevice;
import unnamed.InstallationGatewayModel;
import unnamed.InstallationSensor;
import unnamed.ModeListDeviceCallback;
import unnamed.SingleRepository;
import unnamed.WeakDisposable;

public final class ComfortEnsuringModePresenter extends AttachedInstallationViewModel<ComfortEnsuringModeList.ScreenState> implements ComfortEnsuringModeList.ModeListActions {
  public final DeviceNameFormatter dataSource;
  public final SingleRepository featureProvider;
  public final BackCallback navigator;
  /**
   * Key for findHeatingCircuit, both when observing on attach and again on every toggle.
   */
  public final String outdoorUnitId;

  public ComfortEnsuringModePresenter(ComfortEnsuringModeList.ScreenState initialState, InstallationModelManager installationModelManager, String outdoorUnitId, DeviceNameFormatter dataSource, SingleRepository featureProvider, BackCallback navigator, ConnectionManager connectionManager) {
    super(initialState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
    this.outdoorUnitId = outdoorUnitId;
    this.dataSource = dataSource;
    this.featureProvider = featureProvider;
    this.navigator = navigator;
  }

  @Override
  public final void onInstallationAttached(GatewayModel installationModel) {
    super.onInstallationAttached(installationModel);
    // With no matching circuit nothing is observed, so the device never feeds this screen.
    InstallationDevice device = installationModel.findHeatingCircuit(this.outdoorUnitId);
    if (device == null) {
      return;
    }

    WeakDisposable disposable = device.observe(new ModeListDeviceCallback(this, device));
    // Keeping the subscription in the attachment's scope lets it be disposed together with the
    // other subscriptions of this installation.
    this.attachedInstallation.add(disposable);
  }

  @Override
  public final void onClose() {
    synchronized (this) {
      // Keeps the first two components and only clears the pending toggle, so closing cancels an
      // enable that was never confirmed.
      this.stateProcessor.onNext(((ComfortEnsuringModeList.ScreenState) this.getViewState()).copy(((ComfortEnsuringModeList.ScreenState) this.getViewState()).component1(), ((ComfortEnsuringModeList.ScreenState) this.getViewState()).component2(), null));
    }
  }

  /**
   * Each lookup (gateway, circuit, unit at index, its item data) returns silently on null, and
   * only then is the list rebuilt. Items match on item.getIndex(), not list position: for modes
   * with indices 0, 1 and 2 and index 1 with newStatus true, only item 1 is replaced, keeping its
   * title and isEditable, and the others are copied unchanged.
   */
  public final void applyToggle(int index, boolean newStatus) {
    GatewayModel gatewayModel = this.installationModelManager.getGatewayModel();
    if (gatewayModel != null) {
      String unitId = this.outdoorUnitId;
      InstallationDevice device = ((InstallationGatewayModel) gatewayModel).findHeatingCircuit(unitId);
      if (device != null) {
        InstallationSensor sensor = device.getUnitAt(index);
        if (sensor != null) {
          DeviceItemData unit = sensor.getUnit();
          if (unit != null) {
            List<ComfortEnsuringModeList.ComfortEnsuringItem> previousModes = ((ComfortEnsuringModeList.ScreenState) this.getViewState()).getModes();
            // sizeOrDefault only sets the initial capacity, with 10 as the fallback.
            ArrayList<ComfortEnsuringModeList.ComfortEnsuringItem> updatedList = new ArrayList<>(CollectionUtils.sizeOrDefault(previousModes, 10));
            for (ComfortEnsuringModeList.ComfortEnsuringItem item : previousModes) {
              int itemIndex = item.getIndex();
              if (itemIndex == index) {
                String title = item.title;
                boolean isEditable = item.isEditable;
                item = new ComfortEnsuringModeList.ComfortEnsuringItem(itemIndex, title, newStatus, isEditable);
              }
              updatedList.add(item);
            }

            // Show the toggled item while the request is in progress
            synchronized (this) {
              this.stateProcessor.onNext(((ComfortEnsuringModeList.ScreenState) this.getViewState()).copy(true, updatedList, ((ComfortEnsuringModeList.ScreenState) this.getViewState()).component3()));
            }

            // true sends activate, false sends deactivate.
            DeviceCommand command = newStatus ? unit.activate() : unit.deactivate();
            DisposableScope disposables = this.attachedInstallation;
            DispatchRunnable9 onComplete = new DispatchRunnable9(this, 4);
            // previousModes was read before the updated list was published, so the error handler
            // gets the list as it stood before the toggle.
            DispatchingFunction12 onError = new DispatchingFunction12(1, this, previousModes);
            disposables.add(command.subscribe(new ConsumerAdapter10(2, onError), onComplete));
          }
        }
      }
    }
  }

  @Override
  public final void onToggleMode(int index, boolean newStatus) {
    // Enabling a mode is kept as pending until it is confirmed in onSave
    if (newStatus) {
      synchronized (this) {
        this.stateProcessor.onNext(((ComfortEnsuringModeList.ScreenState) this.getViewState()).copy(((ComfortEnsuringModeList.ScreenState) this.getViewState()).component1(), ((ComfortEnsuringModeList.ScreenState) this.getViewState()).component2(), new ComfortEnsuringModeList.PendingToggle(index, newStatus)));
      }
      return;
    }
    // Disabling needs no confirmation and goes straight to the device.
    this.applyToggle(index, newStatus);
  }

  @Override
  public final void onRefresh() {
    this.navigator.navigateBack();
  }

  @Override
  public final void onSave() {
    ComfortEnsuringModeList.PendingToggle toggle = ((ComfortEnsuringModeList.ScreenState) this.getViewState()).getPendingToggle();
    // A save with nothing pending does nothing.
    if (toggle == null) {
      return;
    }
    synchronized (this) {
      // The pending toggle is cleared before sending, so a repeated onSave hits the null check
      // above and does not send the command twice.
      this.stateProcessor.onNext(((ComfortEnsuringModeList.ScreenState) this.getViewState()).copy(((ComfortEnsuringModeList.ScreenState) this.getViewState()).component1(), ((ComfortEnsuringModeList.ScreenState) this.getViewState()).component2(), null));
    }

    this.applyToggle(toggle.getIndex(), toggle.getEnabled());
  }

  /**
   * Value holder pairing an outdoor unit sensor with a command set and its activation flag; equals
   * and hashCode use all three fields.
   */
  public static final class OutdoorUnitComfortEnsuringMode {
    public final InstallationSensor outdoorUnit;
    public final DeviceCommandSet mode;
    public final boolean activated;

    public OutdoorUnitComfortEnsuringMode(InstallationSensor outdoorUnit, DeviceCommandSet mode, boolean activated) {
      this.outdoorUnit = outdoorUnit;
      this.mode = mode;
      this.activated = activated;
    }

    @Override
    public final boolean equals(Object other) {
      if (this != other) {
        if (other instanceof OutdoorUnitComfortEnsuringMode) {
          OutdoorUnitComfortEnsuringMode that = (OutdoorUnitComfortEnsuringMode) other;
          // equals is called on outdoorUnit and mode, so both must be non-null for the comparison
          // to work.
          if (outdoorUnit.equals(that.outdoorUnit) && mode.equals(that.mode) && activated == that.activated) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Hash is (h(outdoorUnit) * 31 + h(mode)) * 31 + h(activated); with hashes 1 and 2 and
      // activated true (1231) that gives 33 * 31 + 1231 = 2254.
      int result = outdoorUnit.hashCode() * 31;
      int combined = (mode.hashCode() + result) * 31;
      return Boolean.hashCode(activated) + combined;
    }

    @Override
    public final String toString() {
      return CommonHelpers.appendBoolean(")",
          new StringBuilder("OutdoorUnitComfortEnsuringMode(outdoorUnit=").append(outdoorUnit).append(", mode=")
              .append(mode).append(", activated="), activated);
    }
  }

}
