package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class GraphicsLayerUtils {
	public static final void recordLayer(DrawingScope drawScope, GraphicsLayer graphicsLayer) {
		// Canvas and parent layer are both read from the scope's current draw context.
		graphicsLayer.c(drawScope.getDrawContext().getCanvas(), drawScope.getDrawContext().parentLayer);
	}
}
