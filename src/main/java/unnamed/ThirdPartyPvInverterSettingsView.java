package unnamed;

import java.util.List;

/**
 * View of the third-party device settings screen (ThirdPartyPvInverterSettingsFragment, opened by
 * NavigationManager.openThirdPartyDeviceSettings for a PV inverter or a PV heater): the two members
 * the fragment implements. Its presenter ThirdPartyPairDevice still talks to the older view
 * generation ThirdPartyPairView (declared nowhere).
 */
public interface ThirdPartyPvInverterSettingsView {

    /**
     * Shows the device's name in the product label.
     */
    void displayDeviceName(String name);

    /**
     * Shows the settings rows: InfoItem and HeadlineResourceItem entries.
     */
    void setItems(List<AnalysisItem> items);
}
