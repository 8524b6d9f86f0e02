/*
 * Mutable holder for the start and end graphics layers of a transition, the providers of those
 * layers and an active flag.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class TransitionLayers {
    public GraphicsLayer endLayer;
    public GraphicsLayer startLayer;
    public ValueProvider<GraphicsLayer> endLayerProvider;
    public ValueProvider<GraphicsLayer> startLayerProvider;
    public boolean isActive;
}
