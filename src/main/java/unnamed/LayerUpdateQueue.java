/*
 * Tracks the geometry of a layout and passes rectangle updates to registered layers. Layers are
 * grouped by int key in a map, with entries sharing a key chained through next; layers not stored
 * under a key sit on a separate list starting at head. updateGeometry records position, size,
 * transform and dimensions and tells the caller whether anything changed. updateLayer then emits
 * to a layer at most once per version, and detach unlinks a layer from whichever chain holds it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

public final class LayerUpdateQueue {
    public final IntKeyMap<QueuedLayer> layers;
    public QueuedLayer head;

    /**
     * Starts at -1; compared with each layer's lastUpdate in updateLayer.
     */
    public long version;
    public float[] transform;

    public long size;
    public long position;
    /**
     * Width and height packed into one long, with the width in the high half.
     */
    public long packedDimensions;

    public LayerUpdateQueue() {
        IntKeyMap emptyLayers = IntKeyMaps.EMPTY;
        this.layers = new IntKeyMap<>();
        this.version = -1;
        this.size = 0L;
        this.position = 0L;
    }

    public final class QueuedLayer {
        public final int key;

        public final RectReportingModifier.RectReportingNode layer;

        /**
         * Next layer in the same key chain or in the head list.
         */
        public QueuedLayer next;

        public final DisposableCallbackFunction callback;

        public long positionX;
        public long positionY;

        public long lastUpdate;

        public QueuedLayer(
                int key,
                RectReportingModifier.RectReportingNode layer,
                DisposableCallbackFunction callback
        ) {
            this.key = key;
            this.layer = layer;
            this.callback = callback;

            // Long.MIN_VALUE marks a layer that has never been emitted to.
            this.lastUpdate = Long.MIN_VALUE;
        }

        /**
         * Builds a LayerDrawCall and hands it to the callback, unless the layer's layout node
         * reports that it is not attached. When the node's innermost coordinator differs from the
         * layer's own, the first position is mapped through that coordinator. The second position
         * then becomes that offset plus the current coordinator's position.
         */
        public final void emit(long px, long py, long dx, long dy, float[] transform) {
            long packedDimensions = LayerUpdateQueue.this.packedDimensions;
            RectReportingModifier.RectReportingNode layer = this.layer;

            NodeCoordinator currentCoordinator = LayoutNodeAccess.requireCoordinator(layer, 2);

            LayoutNode layoutNode = LayoutNodeAccess.requireLayoutNode(layer);
            boolean attached = layoutNode.j();
            NodeCoordinatorHolder innermost = layoutNode.c0;

            LayerDrawCall call;

            if (!attached) {
                call = null;
            } else if (innermost.coordinator != currentCoordinator) {
                // the packed integer position is turned into a packed float offset
                long intRepresentation = Float.floatToRawIntBits((int) (px >> 32));
                // Each 32-bit half of px is converted to float and its raw bits put back into the
                // same half; for example, the pair (3, 4) becomes (3.0f, 4.0f).
                long point = Float.floatToRawIntBits((int) (px & 0xffffffffL)) & 0xffffffffL | intRepresentation << 32;

                long targetPosition = currentCoordinator.e;

                NodeCoordinator innermostCoordinator = innermost.coordinator;

                // The result of B is rounded back to a packed int pair.
                long innermostOffset = OffsetRounding.round(innermostCoordinator.B(currentCoordinator, point));

                // The halves are added separately: offset (3, 4) plus position (10, 20) gives (13,
                // 24), and the mask stops the low half's sign from spilling into the high half.
                call = new LayerDrawCall(
                        innermostOffset,
                        0xffffffffL & (int) (innermostOffset & 0xffffffffL) + (int) (targetPosition & 0xffffffffL)
                                | (long) ((int) (innermostOffset >> 32) + (int) (targetPosition >> 32)) << 32,
                        dx,
                        dy,
                        packedDimensions,
                        transform,
                        layer
                );
            } else {
                call = new LayerDrawCall(
                        px,
                        py,
                        dx,
                        dy,
                        packedDimensions,
                        transform,
                        layer
                );
            }

            if (call == null) {
                return;
            }
            callback.invoke(call);
        }

        /**
         * Removes this layer from its key chain or, if it is not found there, from the head list,
         * and clears its next link. When it was the only layer under its key, the key is dropped.
         * In that case, if the node's flag s is set, the node's rectangle is invalidated on the
         * owner's rect manager.
         */
        public final void detach() {
            LayerUpdateQueue queue = LayerUpdateQueue.this;
            IntKeyMap layers = queue.layers;
            int key = this.key;

            QueuedLayer first = (QueuedLayer) layers.get(key);
            keyed:
            {
                if (first != null) {
                    if (first != this) {
                        // the chain head is stored again under its key
                        int index = layers.findInsertIndex(key);
                        Object[] values = layers.values;
                        Object previous = values[index];
                        layers.keys[index] = key;
                        values[index] = first;

                        while (true) {
                            QueuedLayer following = first.next;
                            if (following == null) {
                                // The chain ended without this layer, so the search falls through
                                // to the head list.
                                break keyed;
                            }

                            if (following == this) {
                                first.next = next;
                                next = null;
                                return;
                            }

                            first = following;
                        }
                    }

                    // This layer heads its chain, so its successor, if any, becomes the entry
                    // under the key.
                    QueuedLayer following = next;
                    next = null;
                    if (following != null) {
                        int index = layers.findInsertIndex(key);
                        Object[] values = layers.values;
                        Object previous = values[index];
                        layers.keys[index] = key;
                        values[index] = following;
                        return;
                    }

                    layers.remove(key);
                    LayoutNode node = LayoutNodeAccess.requireLayoutNode(layer.node);
                    if (node.s) {
                        LayoutNodeUtils.requireOwner(node).getRectManager().rects.invalidate(node.d_3, false);
                    }
                    return;
                }
            }

            // not found under its key: unlink it from the list starting at head
            QueuedLayer current = queue.head;
            // If this layer is first in the head list, head simply moves to its successor.
            if (current == this) {
                queue.head = current.next;
                next = null;
                return;
            }

            QueuedLayer candidate = current != null ? current.next : null;
            while (true) {
                QueuedLayer previous = current;
                current = candidate;
                if (current == null) {
                    break;
                }
                if (current == this) {
                    if (previous != null) {
                        previous.next = current.next;
                    }

                    next = null;
                    return;
                }
                candidate = current.next;
            }
        }
    }

    /**
     * Returns true when size, position or the packed width and height differ from the stored
     * values, or when a transform is given. Changed values are stored in every case. For example,
     * an unchanged position, size and dimensions with a null transform give false.
     */
    public final boolean updateGeometry(long position, long size, float[] transform, int width, int height) {
        boolean positionSizeChanged;
        if (!PackedValues.same(size, this.size)) {
            this.size = size;
            positionSizeChanged = true;
        } else {
            positionSizeChanged = false;
        }

        if (!PackedValues.same(position, this.position)) {
            this.position = position;
            positionSizeChanged = true;
        }

        if (transform != null) {
            this.transform = transform;
            positionSizeChanged = true;
        }
        // width in the high 32 bits, height in the low 32 bits
        long packedWidthHeight = (long) width << 32 | height & 0xffffffffL;

        if (packedWidthHeight != this.packedDimensions) {
            this.packedDimensions = packedWidthHeight;
            return true;
        }
        return positionSizeChanged;
    }

    public final void updateLayer(QueuedLayer layer, long position, long size, float[] transform, long version) {
        // The subtraction compares versions correctly even across wraparound. The MIN_VALUE test
        // is needed for a layer's first update: with version 5, 5 - Long.MIN_VALUE overflows to a
        // negative value and would fail the first test.
        if (version - layer.lastUpdate > 0L || layer.lastUpdate == Long.MIN_VALUE) {
            layer.lastUpdate = version;
            // Passes the layer's stored positionX and positionY first, then this call's position
            // and size; the transform is the one given here.
            layer.emit(layer.positionX, layer.positionY, position, size, transform);
        }
    }
}
