package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.ArrayList;

/**
 * Listens to the gateway model for DeviceListPresenter (registered in setGatewayModel): on the
 * first call and on every change of the model it rebuilds the all-devices list and hands it to
 * the screen. The room section holds the room devices whose icons buildDeviceItem knows
 * (thermostats, climate and CO2 sensors, floor heating main and channel units, remote
 * controllers, in the order the device settings list adds them), the repeater section the
 * repeaters; each section is left out when it has no device. Which groups form the room section,
 * and that it comes before the repeater section, is this file's reading (assumption): nothing in
 * this tree shows either.
 */
public final class DeviceListObserver implements ModelValidator {

    /** The room device groups, in the order the device settings list adds them. */
    public static final DeviceGroup[] ROOM_GROUPS = {
            DeviceGroup.Thermostat,
            DeviceGroup.ClimateSensor,
            DeviceGroup.CO2Sensor,
            DeviceGroup.FhtMain,
            DeviceGroup.FhtChannel,
            DeviceGroup.RemoteController,
    };

    public final GatewayModel gatewayModel;
    public final DeviceListPresenter presenter;

    public DeviceListObserver(GatewayModel gatewayModel, DeviceListPresenter presenter) {
        this.gatewayModel = gatewayModel;
        this.presenter = presenter;
    }

    @Override
    public final void validate(TreeNode3 node, TreeNode3 feature) {
        GatewayFeatureSet gateway = this.gatewayModel.getGatewayInfo();
        DeviceRepository deviceRepository = this.gatewayModel.getDeviceRegistry();
        ArrayList roomDevices = new ArrayList();
        for (DeviceGroup group : ROOM_GROUPS) {
            roomDevices.addAll(gateway.getDevicesInGroup(group));
        }
        ArrayList items = new ArrayList();
        items.addAll(this.presenter.buildLiteRoomSection(roomDevices, deviceRepository));
        items.addAll(this.presenter.buildRepeaterSection(gateway.getDevicesInGroup(DeviceGroup.Repeater), deviceRepository));
        this.presenter.view.submitItems(items);
    }
}
