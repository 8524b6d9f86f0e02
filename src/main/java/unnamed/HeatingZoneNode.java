package unnamed;

/**
 * Heating zone tree node that also exposes its operating mode source.
 */
public interface HeatingZoneNode extends TreeNode3<HeatingZoneNode> {

    OperatingModeSource getNode();
}
