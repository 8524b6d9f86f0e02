/*
 * Hands out graphics layers from a parent GraphicsLayerHolder and records every layer it obtains,
 * so releaseAll can later return them all to the parent in one pass. layerPool is created on the
 * first obtainLayer call with room for one layer and grows as layers are added.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class GraphicsLayerProvider2 implements GraphicsLayerHolder {

    public ActiveQueue<GraphicsLayer> layerPool;
    public GraphicsLayerHolder parentContext;

    @Override
    public final GraphicsLayer obtainLayer() {
        GraphicsLayerHolder context = parentContext;
        if (context == null) ErrorReporter.throwIllegalState("GraphicsContext not provided");
        GraphicsLayer layer = context.obtainLayer();
        ActiveQueue<GraphicsLayer> queue = layerPool;
        if (queue == null) {
            Object[] emptyArray = EmptyArrays.OBJECTS;
            ActiveQueue<GraphicsLayer> layerSet = new ActiveQueue<>(1);
            layerSet.add(layer);
            this.layerPool = layerSet;
        } else {
            queue.add(layer);
        }
        return layer;
    }

    @Override
    public final void releaseLayer(GraphicsLayer graphicsLayer) {
        // Without a parent the release is dropped, so releaseAll on a holder whose parent is null
        // only empties the record.
        GraphicsLayerHolder context = parentContext;
        if (context != null)
            context.releaseLayer(graphicsLayer);
    }

    public final void releaseAll() {
        ActiveQueue<GraphicsLayer> queue = this.layerPool;
        if (queue != null) {
            Object[] elements = queue.content;
            int n = queue.size;
            for (int i = 0; i < n; i++) {
                releaseLayer((GraphicsLayer) elements[i]);
            }
            // Clearing after the loop keeps a second releaseAll from releasing the same layers
            // again.
            queue.clear();
        }
    }
}
