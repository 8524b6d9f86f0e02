/*
 * Contract for an object that stores a Compose GraphicsLayer and gives it back through a getter
 * and a setter.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public interface GraphicsLayerHolder {
    GraphicsLayer getLayer();
    void setLayer(GraphicsLayer graphicsLayer);
}
