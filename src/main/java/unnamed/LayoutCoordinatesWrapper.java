/*
 * Presents a CoordinatorNode as LayoutNode2 coordinates by delegating to its nodeCoordinator and
 * shifting results by positionInParent. Conversions out of local space call the coordinator first
 * and subtract positionInParent afterwards, while conversions into local space subtract it first.
 * localPositionOf is the core: it chooses among three paths depending on whether the source is
 * another wrapper and whether a shared node is found, and positionInParent is itself built on it.
 * Offsets travel as longs holding two 32-bit halves.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public final class LayoutCoordinatesWrapper implements LayoutNode2 {
    /**
     * The only state; every call reads the node's current nodeCoordinator afresh, so nothing is
     * cached here.
     */
    public final CoordinatorNode layoutNode;

    /**
     * The result of g is shifted afterwards by subtracting positionInParent, which is recomputed
     * on every call.
     */
    @Override
    public final long localToRoot(long relativeToLocal) {
        CoordinatorNode wrapper = this.layoutNode;
        long offset = wrapper.nodeCoordinator.g(relativeToLocal);
        return OffsetMath.subtract(offset, positionInParent());
    }

    @Override
    public final void transformFrom(LayoutNode2 sourceCoordinates, float[] matrix) {
        this.layoutNode.nodeCoordinator.n(sourceCoordinates, matrix);
    }

    /**
     * Subtracts positionInParent before calling H, the opposite order to localToRoot.
     */
    @Override
    public final long windowToLocal(long relativeToWindow) {
        CoordinatorNode wrapper = this.layoutNode;
        long relativeToLocal = OffsetMath.subtract(relativeToWindow, positionInParent());
        return wrapper.nodeCoordinator.H(relativeToLocal);
    }

    @Override
    public final long localPositionFrom(LayoutNode2 sourceCoordinates, long relativeToSource) {
        return localPositionOf(sourceCoordinates, relativeToSource);
    }

    /**
     * Locates the parent coordinates of requireNode's node in this wrapper's space through
     * localPositionOf, then adds the B offset from this coordinator to that node's coordinator.
     */
    public final long positionInParent() {
        CoordinatorNode wrapper = this.layoutNode;
        CoordinatorNode requireNode = Preconditions5.requireNode(wrapper);
        long relativeToLocal = localPositionOf(requireNode.parentCoordinates, 0L);
        long relativeToWindow = OffsetMath.add(relativeToLocal, wrapper.nodeCoordinator.B(requireNode.nodeCoordinator, 0L));
        return relativeToWindow;
    }

    /**
     * Starts from the zero offset minus positionInParent and hands that to j.
     */
    @Override
    public final long windowOffset(long relativeToWindow) {
        CoordinatorNode wrapper = this.layoutNode;
        long offset = OffsetMath.subtract(0L, positionInParent());
        return wrapper.nodeCoordinator.j(offset);
    }

    @Override
    public final long localPositionOf(LayoutNode2 sourceCoordinates, long relativeToSource) {
        // A source that is not a wrapper is first located in the parentCoordinates of
        // requireNode's node by a recursive localPositionOf call, then moved by that node's
        // integer position.
        if (!(sourceCoordinates instanceof LayoutCoordinatesWrapper)) {
            CoordinatorNode wrapper = this.layoutNode;
            CoordinatorNode requireNode = Preconditions5.requireNode(wrapper);
            NodeCoordinator coordinator = requireNode.nodeCoordinator;
            long positionInWrapped = localPositionOf(requireNode.parentCoordinates, relativeToSource);
            long position = requireNode.position;
            // integer position packed as a float offset
            long innerBoundsOffset = (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                    | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
            // For example x = 3 and y = -2 become the pair 3.0 and -2.0; the mask stops the sign
            // bit of -2.0 from spilling into the high half.
            long wrappedToLocal = OffsetMath.add(positionInWrapped, innerBoundsOffset);
            // The attached test runs before z1 and before B is read; when k1().E is false,
            // LayoutChecks.check receives the message.
            if (!coordinator.k1().E) {
                LayoutChecks.check("LayoutCoordinate operations are only valid when isAttached is true");
            }
            coordinator.z1();
            NodeCoordinator localWrapped = coordinator.P;
            // The source's B offset is subtracted, taken from coordinator.P, or from the
            // coordinator itself when P is null.
            return OffsetMath.subtract(wrappedToLocal, (localWrapped != null ? localWrapped : coordinator).B(sourceCoordinates, 0L));
        }
        // With a wrapper source, z1 runs on the source coordinator before e1 and g1 are used to
        // look for a shared CoordinatorNode.
        CoordinatorNode sourceWrapper = ((LayoutCoordinatesWrapper) sourceCoordinates).layoutNode;
        NodeCoordinator sourceCoordinator = sourceWrapper.nodeCoordinator;
        sourceCoordinator.z1();
        CoordinatorNode ownWrapper = this.layoutNode;
        NodeCoordinator ownCoordinator = ownWrapper.nodeCoordinator;
        CoordinatorNode commonAncestor = ownCoordinator.e1(sourceCoordinator).g1();
        // With a shared node, both wrappers are measured from it by offsetFrom, combined with the
        // negated source position through IntOffsetMath, and the integer result is converted to
        // floats as above.
        if (commonAncestor != null) {
            long otherToCommon = sourceWrapper.offsetFrom(commonAncestor, false);
            long commonToMine = ownWrapper.offsetFrom(commonAncestor, false);
            long relativeOffset = IntOffsetMath.minus(IntOffsetMath.plus(otherToCommon, ArrayUtils2.negate(relativeToSource)), commonToMine);
            // integer offset packed as a float offset
            return (long) Float.floatToRawIntBits((int) (relativeOffset >> 32)) << 32
                    | Float.floatToRawIntBits((int) (relativeOffset & 0xffffffffL)) & 0xffffffffL;
        }
        // Without a shared node, each side is measured from its own requireNode node plus that
        // node's position, and the difference is converted to floats.
        CoordinatorNode other = Preconditions5.requireNode(sourceWrapper);
        long sourcePositionInOther = IntOffsetMath.plus(sourceWrapper.offsetFrom(other, false), other.position);
        long relativeToOther = IntOffsetMath.plus(sourcePositionInOther, ArrayUtils2.negate(relativeToSource));
        CoordinatorNode mine = Preconditions5.requireNode(ownWrapper);
        long ownPositionInMine = IntOffsetMath.plus(ownWrapper.offsetFrom(mine, false), mine.position);
        long relativeToMine = IntOffsetMath.minus(relativeToOther, ownPositionInMine);
        long relativeToMineOffset = (long) Float.floatToRawIntBits((int) (relativeToMine >> 32)) << 32
                | Float.floatToRawIntBits((int) (relativeToMine & 0xffffffffL)) & 0xffffffffL;
        // getClass makes a missing parent coordinator P throw NullPointerException before B is
        // called with the two parents.
        NodeCoordinator ownParentCoordinator = mine.nodeCoordinator.P;
        ownParentCoordinator.getClass();
        NodeCoordinator sourceParentCoordinator = other.nodeCoordinator.P;
        sourceParentCoordinator.getClass();
        return ownParentCoordinator.B(sourceParentCoordinator, relativeToMineOffset);
    }

    /**
     * Checks attachment first, then follows L.c0.d.P; a null there, or from g1, gives a null
     * parent.
     */
    @Override
    public final LayoutNode2 parentLayoutCoordinates() {
        if (!isAttached()) {
            LayoutChecks.check("LayoutCoordinate operations are only valid when isAttached is true");
        }
        CoordinatorNode wrapper = this.layoutNode;
        NodeCoordinator coordinator = wrapper.nodeCoordinator.L.c0.d.P;
        if (coordinator != null) {
            CoordinatorNode parentWrapper = coordinator.g1();
            if (parentWrapper != null) {
                return parentWrapper.parentCoordinates;
            }
            return null;
        }
        return null;
    }

    /**
     * Like windowToLocal, subtracts positionInParent first and then passes the offset to b0.
     */
    @Override
    public final long localToWindow(long relativeToLocal) {
        CoordinatorNode wrapper = this.layoutNode;
        long offset = OffsetMath.subtract(relativeToLocal, positionInParent());
        return wrapper.nodeCoordinator.b0(offset);
    }

    @Override
    public final void transformToRoot(float[] matrix) {
        this.layoutNode.nodeCoordinator.J(matrix);
    }

    /**
     * Like localToRoot, calls p first and subtracts positionInParent afterwards.
     */
    @Override
    public final long localToParent(long relativeToLocal) {
        CoordinatorNode wrapper = this.layoutNode;
        long offset = wrapper.nodeCoordinator.p(relativeToLocal);
        return OffsetMath.subtract(offset, positionInParent());
    }

    /**
     * Reads the E flag of k1(); localPositionOf and parentLayoutCoordinates make the same test.
     */
    @Override
    public final boolean isAttached() {
        return this.layoutNode.nodeCoordinator.k1().E;
    }

    /**
     * Width fills the high 32 bits and height the low 32, so a 100 by 40 node packs as (100L <<
     * 32) | 40; the mask keeps a height's sign bit out of the width half.
     */
    @Override
    public final long packedSize() {
        androidx.compose.ui.layout.Placeable wrapper = this.layoutNode;
        return ((long) wrapper.getWidth() << 32) | (wrapper.getHeight() & 4294967295L);
    }

    @Override
    public final Rect2 boundingBoxOf(LayoutNode2 sourceCoordinates, boolean clipBounds) {
        Rect2 bounds = this.layoutNode.nodeCoordinator.E(sourceCoordinates, clipBounds);
        return bounds;
    }

    public LayoutCoordinatesWrapper(CoordinatorNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
