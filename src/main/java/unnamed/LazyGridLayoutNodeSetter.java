/*
 * Hands the LayoutNode from each remeasurement callback to the LazyGridState by storing it in the
 * state's j field. Each call overwrites the previous node.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.node.LayoutNode;

public final class LazyGridLayoutNodeSetter implements NodeModifier {
    public final LazyGridState gridState;

    public LazyGridLayoutNodeSetter(LazyGridState gridState) {
        this.gridState = gridState;
    }

    @Override
    public final void onRemeasurementAvailable(LayoutNode node) {
        this.gridState.j = node;
    }
}
