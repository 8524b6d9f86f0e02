/*
 * Draw callback for a timeline bullet: for FIRST and MIDDLE it draws one vertical line in the
 * stored color from the top to the bottom of the draw area, with widthOffset as stroke width; LAST
 * and SINGLE draw nothing.
 */
package unnamed;

import com.zenbetor.vicare.compose.ui.bullet.TimelinePosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimelineBulletDrawer implements Function1 {
    public final long color;
    public final TimelinePosition position;
    public final float size;
    public final float widthOffset;

    public TimelineBulletDrawer(float size, float widthOffset, TimelinePosition position, long color) {
        this.size = size;
        this.widthOffset = widthOffset;
        this.position = position;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawArea = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        drawArea.getClass();
        float halfSize = this.size / 2.0F;
        float strokeWidth = this.widthOffset;
        // The line sits right of the bullet's centre by twice the stroke width: size 10 and
        // widthOffset 2 give x = 2 * 2 + 5 = 9.
        float lineX = 2.0F * strokeWidth + halfSize;
        switch (this.position) {
            case FIRST:
            case MIDDLE:
                {
                    // Points are packed as two float bit patterns (x high, y low) in one long
                    long start = (long) Float.floatToRawIntBits(lineX) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    // The low 32 bits of the packed draw size hold the height, so the line ends at
                    // the bottom edge.
                    float height = Float.intBitsToFloat((int) (ComposeJavaInterop.drawScopeSize(drawArea) & 0xffffffffL));
                    long end = (long) Float.floatToRawIntBits(lineX) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL;
                    ComposeJavaInterop.drawLine(drawArea, this.color, start, end, strokeWidth);
                    break;
                }
            case LAST:
            case SINGLE:
                break;
            // Any other position goes to ErrorReporter.fail and returns null instead of Unit.
            default:
                ErrorReporter.fail();
                return null;
        }
        return Unit.INSTANCE;
    }
}
