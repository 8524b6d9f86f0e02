/*
 * Runs the PV power prioritization settings screen by keeping an immutable view state and
 * publishing every change as a copied state pushed to stateProcessor under a lock on this
 * presenter. Attaching an installation registers a PvPrioritizationViewStateUpdater on the heat
 * pump's driver node, handing it this presenter and the installation. Screen events arrive through
 * the Listener methods. Help and device-info clicks set either the help flag (first state
 * component) or a bottom sheet (third component), and the matching dismiss calls reset them. Back
 * defers to the navigator, and edit opens the edit fragment with the current device IDs.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization;

import android.app.Activity;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEditFragment;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEditPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.AttachedInstallationViewModel;
import unnamed.BackCallback;
import unnamed.BaseViewModelFragment;
import unnamed.CollectionUtils;
import unnamed.CurrentActivityProvider;
import unnamed.DeviceGroupMapper;
import unnamed.DeviceLookup;
import unnamed.DeviceRegistry;
import unnamed.ErrorReporter;
import unnamed.HeatPumpModel;
import unnamed.InstallationGatewayModel;
import unnamed.NavigationManager;
import unnamed.ObservableNode;
import unnamed.PvPrioritizationViewStateUpdater;
import unnamed.ResourceStrings2;

/**
 * The second state component is never changed here; every copy passes it through unchanged.
 */
public final class PvPowerPrioritizationPresenter extends AttachedInstallationViewModel<PvPowerPrioritization.ViewState>
		implements PvPowerPrioritization.Listener {
	public final BackCallback navigator;
	public final NavigationManager activityHost;
	public final ResourceStrings2 resources;
	public final PvPrioritizationDeviceListFactory deviceListFactory;

	public PvPowerPrioritizationPresenter(PvPowerPrioritization.ViewState viewState,
			InstallationModelManager installationModelManager, BackCallback navigator, NavigationManager activityHost,
			ResourceStrings2 resources, PvPrioritizationDeviceListFactory deviceListFactory,
			ConnectionManager connectionManager) {
		super(viewState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
		this.navigator = navigator;
		this.activityHost = activityHost;
		this.resources = resources;
		this.deviceListFactory = deviceListFactory;
	}

	@Override
	public final void onInstallationAttached(GatewayModel attachedInstallation) {
		// The base class handles the attach first; the listener is added only after that.
		super.onInstallationAttached(attachedInstallation);
		HeatPumpModel heatPumpModel = attachedInstallation.getHeatPumpModel();
		// If the installation has no heat pump model or no driver node, no updater is registered,
		// and this presenter gets no updates from that source.
		if (heatPumpModel != null) {
			ObservableNode driver = heatPumpModel.driver;
			if (driver != null) {
				driver.addListener(new PvPrioritizationViewStateUpdater(this, attachedInstallation));
			}
		}
	}

	@Override
	public final void onHelpDismissed() {
		// The read, copy and push run under one lock so that two concurrent updates cannot both
		// copy the same old state and lose one change.
		synchronized (this) {
			// Passing false clears the general help flag that onHelpClicked sets, and the other
			// two components are kept.
			stateProcessor.onNext(((PvPowerPrioritization.ViewState) getViewState()).copy(false, ((PvPowerPrioritization.ViewState) getViewState()).component2(), ((PvPowerPrioritization.ViewState) getViewState()).component3()));
		}
	}

	@Override
	public final void onBackClicked() {
		navigator.navigateBack();
	}

	@Override
	public final void onDeviceInfoClicked(String deviceName) {
		// This can be null before any installation is attached, and the check below then ends the
		// method without effect.
		GatewayModel installationModel = attachedInstallation.get();
		PvPowerPrioritizationDeviceGroup pvPriorityDeviceGroup;
		DeviceRegistry deviceRegistry;
		Device device;
		DeviceGroup deviceGroup;
		// Each assignment in the chain must yield non-null: installation, registry, a device
		// matching deviceName, then its group. If any link is missing, the group stays null and
		// the click is ignored silently.
		if (installationModel != null
				&& (deviceRegistry = ((InstallationGatewayModel) installationModel).deviceRegistry) != null
				&& (device = AppUtils.findDeviceByName(deviceRegistry.devices, deviceName)) != null
				&& (deviceGroup = device.getGroup()) != null) {
			pvPriorityDeviceGroup = DeviceGroupMapper.toPvPowerPrioritizationGroup(deviceGroup);
		} else {
			pvPriorityDeviceGroup = null;
		}
		if (pvPriorityDeviceGroup == null) {
			return;
		}
		// Groups share help texts; for example DryContactHeatPump shows the same sheet as
		// HeatPump, and VitochargeMonovalentCascade the same as BatteryWithPhotovoltaic.
		switch (pvPriorityDeviceGroup) {
			// These two groups have no help sheet, so nothing is tracked and the state is left as
			// it is.
			case ThirdPartySolarLogHeater:
			case DryContactGenericConsumer:
				return;
			case HeatPump:
			case DryContactHeatPump:
				// The help screen is tracked before the sheet is set, in each branch that shows
				// one.
				AnalyticsTracker.trackScreen("pv_power_prioritization_help_heatpump", null);
				synchronized (this) {
					// Only the third component changes, to a sheet built from localized title and
					// description strings, and onDeviceHelpDismissed clears it again.
					stateProcessor.onNext(((PvPowerPrioritization.ViewState) getViewState()).copy(((PvPowerPrioritization.ViewState) getViewState()).component1(), ((PvPowerPrioritization.ViewState) getViewState()).component2(), new PvPowerPrioritizationBottomSheet(
									resources.getString(R.string.pv_power_prioritization_details_heatpump_help_title),
									resources.getString(R.string.pv_power_prioritization_details_heatpump_help_description))));
				}
				return;
			case VehicleChargingStation:
				AnalyticsTracker.trackScreen("pv_power_prioritization_help_car_charger", null);
				synchronized (this) {
					stateProcessor.onNext(((PvPowerPrioritization.ViewState) getViewState()).copy(((PvPowerPrioritization.ViewState) getViewState()).component1(), ((PvPowerPrioritization.ViewState) getViewState()).component2(), new PvPowerPrioritizationBottomSheet(
									resources.getString(R.string.pv_power_prioritization_details_car_charger_help_title),
									resources.getString(R.string.pv_power_prioritization_details_car_charger_help_description))));
				}
				return;
			case BatteryWithPhotovoltaic:
			case VitochargeMonovalentCascade:
				AnalyticsTracker.trackScreen("pv_power_prioritization_help_battery", null);
				synchronized (this) {
					stateProcessor.onNext(((PvPowerPrioritization.ViewState) getViewState()).copy(((PvPowerPrioritization.ViewState) getViewState()).component1(), ((PvPowerPrioritization.ViewState) getViewState()).component2(), new PvPowerPrioritizationBottomSheet(
									resources.getString(R.string.pv_power_prioritization_details_battery_help_title),
									resources.getString(R.string.pv_power_prioritization_details_battery_help_description))));
				}
				return;
			default:
				// a device group without a mapping is not expected here
				ErrorReporter.unreachable();
				return;
		}
	}

	@Override
	public final void onHelpClicked() {
		AnalyticsTracker.trackScreen("pv_power_prioritization_help", null);
		synchronized (this) {
			// Sets the help flag to true; onHelpDismissed is the only method here that resets it.
			stateProcessor.onNext(((PvPowerPrioritization.ViewState) getViewState()).copy(true, ((PvPowerPrioritization.ViewState) getViewState()).component2(), ((PvPowerPrioritization.ViewState) getViewState()).component3()));
		}
	}

	@Override
	public final void onEditPrioritizationClicked() {
		// Reads the list without locking, so it is whatever state was last published.
		Iterable<PvPrioritizationDeviceItem> deviceItems = getViewState().getDeviceList();
		// Starts with the list's size as capacity, or 10 when the helper cannot get a size; the
		// IDs keep the order of the device list.
		ArrayList<String> deviceIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(deviceItems, 10));
		for (PvPrioritizationDeviceItem deviceItem : deviceItems) {
			deviceIds.add(deviceItem.getDeviceId());
		}
		CurrentActivityProvider activityProvider = activityHost.activityProvider;
		// Only a MainActivity can host the edit fragment; any other current activity, or none,
		// falls through to a logged navigation failure and no fragment is shown.
		if (activityProvider.getCurrentActivity() instanceof MainActivity) {
			Activity currentActivity = activityProvider.getCurrentActivity();
			AppActivity appActivity = (MainActivity) currentActivity;
			BaseViewModelFragment<PvPowerPrioritizationEditPresenter, PvPowerPrioritizationEdit.ViewState, PvPowerPrioritizationEdit.Listener> fragment = new PvPowerPrioritizationEditFragment();
			// The IDs are copied into a new list and passed in the fragment's arguments under
			// "device_prioritization".
			fragment.getArgumentsBundle().putStringArrayList("device_prioritization", new ArrayList<>(deviceIds));
			appActivity.showFragment(fragment, "EditPvPowerPrioritizationFragment");
			return;
		}
		NavigationManager.logNavigationFailure();
	}

	@Override
	public final void onDeviceHelpDismissed() {
		synchronized (this) {
			// A null third component hides the device help sheet; the other two components are
			// kept.
			stateProcessor.onNext(((PvPowerPrioritization.ViewState) getViewState()).copy(((PvPowerPrioritization.ViewState) getViewState()).component1(), ((PvPowerPrioritization.ViewState) getViewState()).component2(), null));
		}
	}
}
