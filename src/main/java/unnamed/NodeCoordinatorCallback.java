/*
 * Modifier node factory that also receives a NodeCoordinator through attachCoordinator.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public interface NodeCoordinatorCallback extends ModifierNodeFactory {

    void attachCoordinator(NodeCoordinator nodeCoordinator);

}
