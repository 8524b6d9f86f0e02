package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.IpAssignmentType;

/**
 * What the LAN settings screen of network commissioning asks of its presenter (LanSettingsPresenter implements it):
 * switch between DHCP and a static address, check each static field, enable saving and save.
 */
public interface LanSettingsActions {
    /**
     * The address fields are editable only for a static assignment.
     */
    void onIpAssignmentChanged(IpAssignmentType type);

    /**
     * Enables saving for DHCP, or for a static assignment whose address, mask, gateway and first DNS server are valid
     * (the second DNS server is optional).
     */
    void updateSaveButton(boolean isDhcp, boolean isStatic, String staticIp, String subnetMask, String defaultGateway,
            String dnsServer1, String dnsServer2);

    /**
     * Stores the static data built from the fields, or DHCP, in the network commissioning presenter and continues.
     */
    void onSaveClicked(boolean isStatic, String staticIp, String subnetMask, String defaultGateway, String dnsServer1,
            String dnsServer2);

    /**
     * Each validator shows the validation error for its field, or clears it once the value is valid.
     */
    void validateStaticIp(String value);

    void validateSubnetMask(String value);

    void validateDefaultGateway(String value);

    void validateDns1(String value);

    void validateDns2(String value);
}
