/*
 * Modifier element that is handed a NodeCoordinator through a single callback method.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public interface NodeCoordinatorListener extends androidx.compose.ui.Modifier.Element {
    void onNodeCoordinatorChanged(NodeCoordinator coordinator);
}
