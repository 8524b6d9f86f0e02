/*
 * Supplies the per-coordinator hooks that AlignmentLines calls. These read one alignment value,
 * convert a position through the coordinator, and list its alignment lines.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Map;

public final class CoordinatorAlignment extends AlignmentLines {
    @Override
    public final int d(NodeCoordinator coordinator, AlignmentKey property) {
        return coordinator.W(property);
    }

    @Override
    public final long b(NodeCoordinator coordinator, long position) {
        // A coordinator without a layer skips the layer conversion. In both cases the position is
        // then offset by coordinator.Y.
        RenderLayer renderLayer = coordinator.k0;
        if (renderLayer != null) {
            position = renderLayer.toLocal(false, position);
        }
        return OffsetMath.add(position, coordinator.Y);
    }

    @Override
    public final Map<AlignmentKey, Integer> c(NodeCoordinator coordinator) {
        return coordinator.z0().i();
    }

    public CoordinatorAlignment(AlignmentOwner property) {
        super(property);
    }
}
