package unnamed;

/**
 * The details screen of the device-update smart note, as its presenter sees it: it shows the
 * product name and the formatted MAC address of the device the note is about, one above the other
 * (VitotrolSoftwareUpdateNoteDetailsFragment).
 */
public interface SmartNoteUpdateDetailsView extends ComposedContract {

    void setDescriptionText(String additionalText, String text);
}
