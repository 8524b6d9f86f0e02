package unnamed;

/**
 * The communication module settings screen (CommunicationModuleSettingsFragment, opened by
 * NavigationManager.openCommunicationModule from the device settings list) as it calls its
 * presenter: the ScreenView4 actions its rows and dialogs reach (the merged click handlers call
 * them on the fragment's presenter), plus the unregister confirmation and a device's date/time
 * row. CommunicationModulePresenter, the presenter of the same screen (the communication module's
 * refresh, reboot, network configuration and gateway removal), implements it.
 */
public interface CommunicationModuleSettingsPresenter extends ScreenView4 {

    /**
     * The unregister (remove gateway) dialog was confirmed: the gateway is unregistered.
     */
    void onUnregisterConfirmed();

    /**
     * An editable device date/time row was tapped: that device's date and time screen opens.
     */
    void onDeviceDateTimeSelected(DeviceDateTimeItem item);
}
