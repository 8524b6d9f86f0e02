/*
 * Supplies alignment-line data for a node coordinator from its lookahead delegate: the delegate
 * position turned into a float offset and added to an offset, its measured alignment lines, and
 * one line's value through W.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Map;

public final class NodeAlignmentLines extends AlignmentLines {
    public NodeAlignmentLines(AlignmentOwner owner) {
        super(owner);
    }

    @Override
    public final long b(NodeCoordinator coordinator, long offset) {
        LookaheadDelegatePlaceable delegate = coordinator.g1();
        // Each method here null-checks the delegate obtained from g1 before using it.
        delegate.getClass();
        long position = delegate.position;
        // converts the packed integer position into a packed float offset before adding
        long x = Float.floatToRawIntBits((int) (position >> 32));
        // x goes into the high 32 bits and y into the low 32 bits, so a position of (3, 4) becomes
        // the bits of 3.0f above the bits of 4.0f. Masking the low half keeps a negative y from
        // overwriting x.
        return OffsetMath.add(Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | x << 32, offset);
    }

    @Override
    public final Map<LayoutAlignmentLine, Integer> c(NodeCoordinator coordinator) {
        LookaheadDelegatePlaceable delegate = coordinator.g1();
        delegate.getClass();
        return delegate.getMeasureResult().getAlignmentLines();
    }

    @Override
    public final int d(NodeCoordinator coordinator, LayoutAlignmentLine line) {
        LookaheadCapablePlaceable placeable = coordinator.g1();
        placeable.getClass();
        return placeable.W(line);
    }
}
