/*
 * Declares a drawing layer's lifecycle and geometry: it sizes and transforms the layer, records
 * and draws its content, and hit-tests and maps positions.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface RenderLayer {

    void destroy();

    void setSize(long size);

    void setPivot(long pivot);

    void setMatrix(float[] matrix);

    void invertMatrix(float[] matrix);

    void setColorFilter(GraphicsLayerImpl2 filter);

    void setOutline(MutableRect rect, boolean isPixels);

    void drawLayer(DrawingCanvas canvas, GraphicsLayer parentLayer);

    boolean isInside(long pointerPosition);

    void record(
        Function2<? super DrawingCanvas, ? super GraphicsLayer, Unit> block,
        Function0<Unit> onDraw
    );

    /**
     * Maps a packed position between spaces, with the direction chosen by the flag.
     */
    long toLocal(boolean isLocalToWindow, long position);

    void release();

    float[] getUnderlyingMatrix_sQKQjiQ();

    void invalidate();
}
