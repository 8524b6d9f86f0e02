package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

/**
 * The third-party device settings screen (ThirdPartyPvInverterSettingsFragment, opened by
 * NavigationManager.openThirdPartyDeviceSettings for a PV inverter or a PV heater) as it holds its
 * presenter: the fragment calls nothing on it beyond the PresenterView4 lifecycle; the two members
 * below are what its implementation overrides. ThirdPartyPairDevice, the presenter of the same
 * screen (device key and group, third_party_pv_inverter_device / third_party_pv_heater_device),
 * implements it; the fragment's presenter factory (its 11-provider form is declared nowhere) would
 * hand it the same eleven values in the constructor's order.
 */
public interface ThirdPartyPvInverterSettingsPresenter extends PresenterView4 {

    /**
     * The device the screen shows (the fragment's "deviceId" argument).
     */
    String getDeviceKey();

    /**
     * The device's group (the fragment's "deviceGroup" argument): PV inverter or PV heater.
     */
    DeviceGroup getDeviceGroup();
}
