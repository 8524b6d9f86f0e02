package unnamed;

/**
 * The details screen of the device-update smart note, as its presenter sees it: it shows the
 * product name and the formatted MAC address of the device the note is about. No screen in the
 * tree implements it yet.
 */
public interface SmartNoteUpdateDetailsView extends ComposedContract {

    void showDeviceInfo(String productName, String macAddress);
}
