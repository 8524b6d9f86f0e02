/*
 * Draw callback that shifts the drawing transform by a fixed offset, draws the stored outline with
 * its color and stroke, then shifts back. The reverse move sits in finally, so the transform is
 * restored even when drawing throws and later draws are not left offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TranslatedDrawAction implements Function1 {
    public final float offsetX;
    public final float offsetY;
    public final androidx.compose.ui.graphics.Outline brush;
    public final long color;
    public final Stroke drawStyle;

    public TranslatedDrawAction(float offsetX, float offsetY, androidx.compose.ui.graphics.Outline brush, long color, Stroke drawStyle) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.brush = brush;
        this.color = color;
        this.drawStyle = drawStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.Outline brush = this.brush;
        long color = this.color;
        Stroke drawStyle = this.drawStyle;
        Refreshable2 refreshable2 = (Refreshable2) obj;
        refreshable2.refresh();
        TaggedHolder taggedHolder = refreshable2.getDrawContext().transform;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        taggedHolder.moveTo(offsetX, offsetY);
        try {
            androidx.compose.ui.graphics.g.a(refreshable2, brush, color, drawStyle, 52);
            return Unit.INSTANCE;
        } finally {
            // Negated offsets undo the shift: after moveTo(5, 3) this applies moveTo(-5, -3).
            refreshable2.getDrawContext().transform.moveTo(-offsetX, -offsetY);
        }
    }
}
