/*
 * Modifier node that hands its node coordinator to the onPlaced callback whenever a coordinator is
 * attached.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementModifierNode extends androidx.compose.ui.Modifier.Node implements NodeCoordinatorCallback {
    public Function1<? super PlacedCoordinates, Unit> onPlaced;

    // Stubbed constructor: always throws.
    public PlacementModifierNode() {
        super();
        throw null;
    }

    @Override // unnamed.NodeCoordinatorCallback
    public final void attachCoordinator(NodeCoordinator coordinator) {
        // The coordinator itself is passed as the placed coordinates.
        this.onPlaced.invoke(coordinator);
    }

    public PlacementModifierNode(int i) {}
}
