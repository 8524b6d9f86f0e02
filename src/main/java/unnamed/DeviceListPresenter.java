/*
 * Presents devices as a list. Once a gateway model is set, it subscribes to that model through a
 * DeviceListObserver, and the builder methods turn device lists into sections made of a headline
 * followed by rows. Each row pairs a title, a label, two pending flags and an icon chosen from the
 * device group. Tapping a row opens that device's info screen, and any connection status other
 * than Online calls navigateInstallationItem with null.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Takes row taps through ScreenCallback2 and builds rows against the gateway model held by
 * BasePresenter.
 */
public final class DeviceListPresenter extends BasePresenter<ScreenWithItems> implements ScreenCallback2 {
    public final NavigationManager navigator;
    public final DeviceLabels nameFormatter;
    public final DeviceNameFormatter iconMapper;
    public final DeviceLabels statusFormatter;
    public final PendingDeviceChecker deviceFilter;
    public final String screenId;

    public DeviceListPresenter(InstallationModelManager modelManager, ConnectionManager connectionManager, ScreenWithItems screen, NavigationManager navigator, DeviceLabels nameFormatter, DeviceNameFormatter iconMapper, DeviceLabels statusFormatter, PendingDeviceChecker deviceFilter) {
        super(modelManager, connectionManager, screen);
        this.navigator = navigator;
        this.nameFormatter = nameFormatter;
        this.iconMapper = iconMapper;
        this.statusFormatter = statusFormatter;
        this.deviceFilter = deviceFilter;
        // Fixed identifier that getTitle returns as this screen's title.
        this.screenId = "src_system_devices";
    }

    @Override
    public final void setCallback(DeviceItem deviceItem) {
        // Throws NullPointerException on a null item before any navigation.
        deviceItem.getClass();
        this.navigator.openZigbeeDeviceInfo(deviceItem.getDeviceId(), false);
    }

    @Override
    public final String getTitle() {
        return this.screenId;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        this.gatewayModel = gatewayModel;
        // The observer receives both the model and this presenter, and the handle of its
        // subscription goes to addDisposable.
        addDisposable(gatewayModel.findChild(new DeviceListObserver(gatewayModel, this)));
    }

    @Override
    public final void onConnectionStatusChanged(ConnectionManager.Status status) {
        status.getClass();
        // Any status other than Online triggers navigation; Online does nothing.
        if (status != ConnectionManager.Status.Online) {
            Object companion = NavigationManager.Companion;
            this.navigator.navigateInstallationItem(null);
        }
    }

    /**
     * No repeaters gives an empty list, so no headline is shown. Otherwise the result is the
     * repeaters headline followed by one row per device, in input order. Example: two devices give
     * three items.
     */
    public final ArrayList buildRepeaterSection(ArrayList arrayList, DeviceRepository deviceRepository) {
        ArrayList arrayList2 = new ArrayList();
        if (!arrayList.isEmpty()) {
            arrayList2.add(new HeadlineResourceItem(R.string.screen_allDevices_section_repeaters));
            ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList3.add(buildDeviceItem((Device) it.next(), deviceRepository));
            }
            arrayList2.addAll(arrayList3);
        }
        return arrayList2;
    }

    /**
     * Same shape as buildRepeaterSection under the room headline. The rows are built first and
     * then appended one at a time, each cast to AnalysisItem.
     */
    public final ArrayList buildLiteRoomSection(ArrayList arrayList, DeviceRepository deviceRepository) {
        ArrayList arrayList2 = new ArrayList();
        if (!arrayList.isEmpty()) {
            arrayList2.add(new HeadlineResourceItem(R.string.screen_allDevices_lite_section_room_brand_zenbetor));
            ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList3.add(buildDeviceItem((Device) it.next(), deviceRepository));
            }
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                arrayList2.add((AnalysisItem) it2.next());
            }
        }
        return arrayList2;
    }

    public final DeviceItem buildDeviceItem(Device device, DeviceRepository deviceRepository) {
        String label;
        // A device known to the repository shows its display name as the label. An unknown device
        // falls back to its id, with the prefix stripped and the rest formatted as a MAC address.
        InstallationDevice2 findDevice = deviceRepository.findDevice(device.getId());
        if (findDevice != null) {
            DeviceLabels deviceLabels = this.statusFormatter;
            deviceLabels.getClass();
            label = DeviceLabels.deviceDisplayName(findDevice);
        } else {
            label = FormatUtils.formatMacAddress(DeviceRepository.DeviceIds.stripZigbeePrefix(device.getId()));
        }
        // The row title comes from nameFormatter whether or not the repository knows the device.
        String name = this.nameFormatter.groupTitle(device);
        String deviceId = device.getId();
        GatewayModel gatewayModel = getGatewayModel();
        List mutableListOf = ListBuilders.mutableListOf(device.getId());
        PendingDeviceChecker pendingDeviceChecker = this.deviceFilter;
        // Both pending checks are asked about this single device only, wrapped in a one-element
        // list.
        boolean hasPendingDevicesIn = pendingDeviceChecker.hasPendingDevicesIn(gatewayModel, mutableListOf);
        boolean hasPendingRoomsIn = pendingDeviceChecker.hasPendingRoomsIn(getGatewayModel(), ListBuilders.mutableListOf(device.getId()));
        DeviceGroup group = device.getGroup();
        DeviceNameFormatter deviceGroupUi = this.iconMapper;
        deviceGroupUi.getClass();
        group.getClass();
        // icon per device group
        Integer iconRes;
        // Groups map to case numbers through WhenMappings. An unmapped group reads 0 and falls to
        // default, so its row has no icon. Example: Repeater maps to 24, which picks ic_repeater.
        switch (WhenMappings.$EnumSwitchMapping$0[group.ordinal()]) {
            case 26:
            case 27:
                iconRes = R.drawable.ic_underfloor_heating;
                break;
            case 25:
                iconRes = R.drawable.ic_trv;
                break;
            case 22:
            case 23:
                iconRes = R.drawable.ic_climate_sensor;
                break;
            case 24:
                iconRes = R.drawable.ic_repeater;
                break;
            case 28:
                iconRes = R.drawable.ic_remote_control_vitotrol_300e;
                break;
            default:
                iconRes = null;
                break;
        }
        return new DeviceItem(name, label, deviceId, hasPendingDevicesIn, hasPendingRoomsIn, iconRes);
    }

    /**
     * The switch map of buildDeviceItem's icon switch: each device group with an icon gets the
     * case number of its branch (22..28), filled by name so DeviceGroup's order does not matter.
     * Groups and icons match DeviceNameFormatter.getDeviceIcon; the two groups sharing a branch
     * (ClimateSensor/CO2Sensor, FhtMain/FhtChannel) share its icon. Groups without an entry stay 0
     * and take the default branch (no icon).
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized to the enum's constant count, so every ordinal is a valid index.
            // Each catch skips a constant that the runtime DeviceGroup lacks, leaving that group
            // unmapped.
            int[] mapping = new int[DeviceGroup.values().length];
            try {
                mapping[DeviceGroup.ClimateSensor.ordinal()] = 22;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[DeviceGroup.CO2Sensor.ordinal()] = 23;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[DeviceGroup.Repeater.ordinal()] = 24;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[DeviceGroup.Thermostat.ordinal()] = 25;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[DeviceGroup.FhtMain.ordinal()] = 26;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[DeviceGroup.FhtChannel.ordinal()] = 27;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[DeviceGroup.RemoteController.ordinal()] = 28;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
