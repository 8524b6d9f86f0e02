/*
 * Represents one gateway of an installation on top of the FeatureManager held in the inherited
 * model field. The constructor first confirms that the gateway status feature describes this
 * gateway id. It then subscribes callbacks to the gateway's status, supported features, feature
 * targets, expiration and online status, and builds the HEMS, limitation and optional service
 * sub-feature sets. Finally it hands each known device id to a per-device action. Device queries
 * all read one unmodifiable view over a copy-on-write list, and per-id feature lookups fall back
 * to a gateway-wide default.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.diagnostic.RemoteDiagnosticsStatus;
import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public final class GatewayFeatureSet extends InstallationFeatureTask<Gateway2> implements Gateway2 {
	public final InstallationGatewayModel parent19;
	public final String gatewayId;
	public final String gatewayKey;
	/**
	 * Backing store for devices; only devicesView is handed out, and copy-on-write lets readers
	 * iterate a snapshot while the list is changed elsewhere.
	 */
	public final CopyOnWriteArrayList devices;
	public final List<Device> devicesView;
	public boolean available;
	public ActiveHemsType activeHemsType;
	public FirmwareUpdateStatus firmwareUpdateStatus;
	public RemoteDiagnosticsStatus remoteDiagnosticsStatus;
	public final NumberUnitFeature2 hemsFeature;
	public final LimitationSource energyFeature;
	public final GatewayDeviceFeatureSet secondaryFeature;
	public final FeatureTimeZoneConverter defaultFeature;
	/**
	 * Insertion-ordered map from an id to its FeatureTimeZoneConverter; a missing key resolves to
	 * defaultFeature in findFeature.
	 */
	public final LinkedHashMap featuresById;
	public final GatewayGroup group;

	public GatewayFeatureSet(InstallationGatewayModel installationGatewayModel, String gatewayId, GatewayGroup group, String activeService) throws FeatureException {
		super(installationGatewayModel);
		this.devices = new CopyOnWriteArrayList();
		this.devicesView = Collections.unmodifiableList(this.devices);
		this.featuresById = new LinkedHashMap();
		FeatureManager manager = this.model;
		// Construction fails with a FeatureException unless the gateway status feature's gateway
		// id equals gatewayId; a null gatewayId throws NullPointerException from equals instead.
		if (!gatewayId.equals(((CommandStatusSource) manager.getFeatureForGateway(FeatureRegistry.GatewayFeatures.gatewayStatus).requireFeature()).getGatewayId())) {
			throw new FeatureException("FBV doesn't contain information about the gateway: ".concat(gatewayId));
		}
		this.parent19 = installationGatewayModel;
		this.gatewayId = gatewayId;
		this.gatewayKey = gatewayId;
		this.group = group;
		// Each subscription registers one callback, built with this object and a small int, and
		// receives only OnNext events from that gateway feature.
		manager.getFeatureForGateway(FeatureRegistry.GatewayFeatures.gatewayStatus).subscribe(this).dispatch(new ViewStateUpdater(this, 5), new FeatureChangeAdapter.Event[] { FeatureChangeAdapter.Event.OnNext });
		manager.getFeatureForGateway(FeatureRegistry.Gateway.supportedFeatures).subscribe(this).dispatch(new FeatureValueUpdater3(this, 5), new FeatureChangeAdapter.Event[] { FeatureChangeAdapter.Event.OnNext });
		manager.getFeatureForGateway(FeatureRegistry.Gateway.featureTargets).subscribe(this).dispatch(new FeatureValueUpdater(this, 6), new FeatureChangeAdapter.Event[] { FeatureChangeAdapter.Event.OnNext });
		manager.getFeatureForGateway(FeatureRegistry.Gateway.expiration).subscribe(this).dispatch(new FeatureUpdater(this, 6), new FeatureChangeAdapter.Event[] { FeatureChangeAdapter.Event.OnNext });
		manager.getFeatureForGateway(FeatureRegistry.Gateway.onlineStatus).subscribe(this).dispatch(new FeatureEventDispatcher(this, 5), new FeatureChangeAdapter.Event[] { FeatureChangeAdapter.Event.OnNext });
		// The HEMS feature set exists only when the hems feature is enabled, so hemsFeature may be
		// null and readers must check it.
		NumberUnitFeature2 nEnergyFeatureSet = manager.getFeatureForGateway(FeatureRegistry.Gateway.hems).isEnabled() ? new NumberUnitFeature2(this) : null;
		this.hemsFeature = nEnergyFeatureSet;
		LimitationSource limitationSource = new LimitationSource(this);
		// The limitation source receives the limitations feature's address before its subscription
		// is made.
		limitationSource.notifyTargets(limitationSource.model.getFeatureForGateway(FeatureRegistry.Gateway.limitations).address);
		FeatureObserver limitationObserver = limitationSource.model.getFeatureForGateway(FeatureRegistry.Gateway.limitations).subscribe(limitationSource);
		FeatureChangeAdapter.Event nEvent = FeatureChangeAdapter.Event.OnNext;
		FeatureChangeAdapter.Event[] eventArray = new FeatureChangeAdapter.Event[] { nEvent, FeatureChangeAdapter.Event.OnDisabled };
		// Three callbacks share one observer: the first receives OnNext, the second OnDisabled,
		// and the third both events.
		limitationObserver.dispatch(new FeatureUpdater2(limitationSource, 9), new FeatureChangeAdapter.Event[] { nEvent });
		limitationObserver.dispatch(new ModelBinder(limitationSource, 8), new FeatureChangeAdapter.Event[] { FeatureChangeAdapter.Event.OnDisabled });
		limitationObserver.dispatch(new FeatureChangeCallback(limitationSource, 6), eventArray);
		this.energyFeature = limitationSource;
		// Without an active service no service feature set is built and secondaryFeature stays
		// null; otherwise it watches three service features at this gateway and service address.
		if (activeService != null) {
			GatewayDeviceFeatureSet nGatewayDeviceFeatureSet = new GatewayDeviceFeatureSet(this);
			FeatureManager fManager = nGatewayDeviceFeatureSet.model;
			fManager.getFeatureAtAddress(fManager.gatewayId, activeService, FeatureRegistry.Service.installedModule).subscribe(nGatewayDeviceFeatureSet).dispatch(new ServiceFeatureCallback(nGatewayDeviceFeatureSet, 5), new FeatureChangeAdapter.Event[] { nEvent });
			fManager.getFeatureAtAddress(fManager.gatewayId, activeService, FeatureRegistry.Service.currentModule).subscribe(nGatewayDeviceFeatureSet).dispatch(new ServiceAddressCallback(nGatewayDeviceFeatureSet, activeService), new FeatureChangeAdapter.Event[] { nEvent });
			fManager.getFeatureAtAddress(fManager.gatewayId, activeService, FeatureRegistry.Service.moduleState).subscribe(nGatewayDeviceFeatureSet).dispatch(new ServiceStateCallback(nGatewayDeviceFeatureSet, 4), new FeatureChangeAdapter.Event[] { nEvent });
			this.secondaryFeature = nGatewayDeviceFeatureSet;
		} else {
			this.secondaryFeature = null;
		}
		// Gateway-wide fallback returned by findFeature and findDeviceNode for ids absent from
		// featuresById.
		this.defaultFeature = new FeatureTimeZoneConverter(this, this.gatewayId);
		// featuresById is emptied first, then every device id known to the model is passed to an
		// ActionConsumer6 bound to this gateway.
		this.featuresById.clear();
		this.model.devices.getAllDeviceIds().forEach(new ActionConsumer6(this, 1));
	}

	/**
	 * Delegates to findFeature, so an unknown id returns the gateway-wide default instead of null.
	 */
	@Override
	public final FeatureTimeZoneConverter findDeviceNode(String deviceNodeId) {
		return findFeature(deviceNodeId);
	}

	@Override
	public final Gateway2 getValue4() {
		return this;
	}

	@Override
	public final String getId() {
		return this.gatewayId;
	}

	@Override
	public final TreeNode3 getParent() {
		return this.parent19;
	}

	@Override
	public final GatewayGroup getGroup() {
		return this.group;
	}

	@Override
	public final boolean isOnline() {
		return this.available;
	}

	@Override
	public final RemoteDiagnosticsStatus getRemoteDiagnosticsStatus() {
		return this.remoteDiagnosticsStatus;
	}

	/**
	 * True only while the firmware update status is Downloading or Rebooting; a null status or any
	 * other value gives false.
	 */
	@Override
	public final boolean isConnected() {
		return this.firmwareUpdateStatus != null && (this.firmwareUpdateStatus == FirmwareUpdateStatus.Downloading || this.firmwareUpdateStatus == FirmwareUpdateStatus.Rebooting);
	}

	@Override
	public final FirmwareUpdateStatus getFirmwareUpdateStatus() {
		return this.firmwareUpdateStatus;
	}

	/**
	 * Example: with featuresById holding only key "a", findFeature("a") returns that entry while
	 * findFeature("b") returns defaultFeature; a null key also falls back.
	 */
	public final FeatureTimeZoneConverter findFeature(String fGroup) {
		FeatureTimeZoneConverter nFeature48 = (FeatureTimeZoneConverter) this.featuresById.get(fGroup);
		return nFeature48 != null ? nFeature48 : defaultFeature;
	}

	@Override
	public final ArrayList getDevicesInGroup(DeviceGroup group) {
		return AppUtils.filterDevicesByGroup(this.devicesView, group);
	}

	@Override
	public final List<Device> getDevices() {
		return this.devicesView;
	}

	@Override
	public final Device findDevice(String deviceId) {
		return AppUtils.findDeviceByName(this.devicesView, deviceId);
	}

	/**
	 * Union of every device's roles; duplicates collapse in the set, and no devices gives an empty
	 * set.
	 */
	@Override
	public final Set<DeviceRole> getDeviceRoles() {
		return this.devicesView.stream().flatMap(device -> device.getRoles().stream()).collect(Collectors.toSet());
	}

	/**
	 * Returns false when the gateway status feature currently has no value; otherwise that value
	 * decides whether the command status is accepted.
	 */
	public final boolean isCommandAllowed(CommandStatus commandStatus) {
		ObservableFeature feature = this.model.getFeatureForGateway(FeatureRegistry.GatewayFeatures.gatewayStatus);
		return feature.feature != null && ((CommandStatusSource) feature.feature).isCommandAccepted(commandStatus);
	}

	/**
	 * Unlike findDevice, which passes on the AppUtils result as is, a null lookup here becomes a
	 * FeatureException whose message lists the current devices.
	 */
	public final Device requireDevice(String deviceId) throws FeatureException {
		Device device = AppUtils.findDeviceByName(this.devicesView, deviceId);
		if (device == null) {
			throw new FeatureException("Expected a given device. However, device with id: " + deviceId + " not found among: " + this.devicesView);
		}
		return device;
	}
}
