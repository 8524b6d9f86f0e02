package unnamed;

/**
 * Heating zone tree node that also exposes its operating mode source.
 */
public interface HeatingZoneNode extends TreeNode3<HeatingZoneNode> {

    OperatingModeSource getNode();

    /** The node's operating mode settings, under the name SystemSettingsPresenter reads them by. */
    default OperatingModeSource getModeSettings() {
        return getNode();
    }
}
