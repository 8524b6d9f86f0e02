/*
 * Static helper that draws a graphics layer into a draw scope by delegating directly to Compose's
 * GraphicsLayerKt.drawLayer.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

public final class GraphicsLayerUtils {
	public static final void drawLayer(DrawScope drawScope, GraphicsLayer graphicsLayer) {
		GraphicsLayerKt.drawLayer(drawScope, graphicsLayer);
	}
}
