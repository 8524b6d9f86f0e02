package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RectLayoutFunction implements Function1 {
    public final long color;
    public final float size;

    public RectLayoutFunction(float size, long color) {
        this.size = size;
        this.color = color;
    }

    // Draws a horizontal line over the full width, half a stroke below the top edge.
    @Override
    public Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        float size = this.size;
        float strokeWidth = ComposeJavaInterop.toPx(drawScope, size);
        float startY = ComposeJavaInterop.toPx(drawScope, size) / 2.0F;
        // Packs x = 0 into the high 32 bits and startY into the low 32 bits, the same layout used
        // for end below.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        // The width is read from the high 32 bits of the value that drawScopeSize returns.
        float width = Float.intBitsToFloat((int) (ComposeJavaInterop.drawScopeSize(drawScope) >> 32));
        float endY = ComposeJavaInterop.toPx(drawScope, size) / 2.0F;
        long widthBits = Float.floatToRawIntBits(width);
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
        ComposeJavaInterop.drawLine(drawScope, this.color, start, end, strokeWidth);
        return Unit.INSTANCE;
    }
}
