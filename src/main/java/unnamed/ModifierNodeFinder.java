package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierNodeFinder {
    // Returns the first child node matching the kind mask, or null once a layout node (kind bit 2) is reached.
    public static final Modifier.Node findNodeOfKind(final ModifierNodeFactory modifierNodeFactory, final int n) {
        final Modifier.Node createNode = modifierNodeFactory.createNode();

        Modifier.Node node = createNode.p;
        // If f_3 of the first child shares no bit with n, the loop is skipped and null is
        // returned.
        if (node == null || (node.f_3 & n) == 0) {
            return null;
        }
        while (node != null) {
            // Bit 2 of e_3 is tested before n, so a node that has both bits ends the walk with
            // null.
            if ((node.e_3 & 0x2) != 0x0) {
                node = null;
                break;
            }
            if ((node.e_3 & n) != 0x0) {
                break;
            }
            node = node.p;
        }
        return node;
    }
}
