/*
 * Describes a layout node that can be measured: its coordinator, depth, parent and alignment
 * lines, along with calls to invalidate, clear its cache, request layout and observe changes.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LayoutNode3 extends ConstraintMeasurable {
    androidx.compose.ui.node.NodeCoordinator getNodeCoordinator();

    int getDepth();

    void invalidate();

    void clearCache();

    void requestLayout();

    void observeChanges(Function1<? super LayoutNode3, Unit> action);

    AlignmentLines getAlignmentLines();

    LayoutNode3 getParent();
}
