/*
 * Shared default density object plus a lookup that returns field K of a node. The lookup throws
 * the error built by ErrorReporter.illegalState when K is null.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeUtils {
    public static final DensityImpl defaultContext = ArrayUtils2.createDefault();

    public static final androidx.compose.ui.node.g requireOwner(LayoutNode node) {
        androidx.compose.ui.node.g owner = node.K;
        if (owner == null) {
            throw ErrorReporter.illegalState("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
